package com.alneza.huijiance;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @HiltAndroidApp annotated class. It owns the
 * singleton component, which is built on the first call to generatedComponent().
 */
public abstract class Hilt_HuijianceApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only on the first generatedComponent() call, so the singleton component is
   * built lazily, after this Application object exists and can serve as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHuijianceApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HuijianceApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Every call returns the same component held by componentManager; it is never rebuilt.
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // HuijianceApp extends Hilt_HuijianceApp
    ((HuijianceApp_GeneratedInjector) generatedComponent()).injectHuijianceApp(UnsafeCasts.<HuijianceApp>unsafeCast(this));
    // Injection runs before super.onCreate(), so HuijianceApp's injected fields are already set
    // once its own super.onCreate() call returns.
    super.onCreate();
  }
}
