/*
 * Fills CommonlyUsedAddressActivity's @Inject fields from an activity-scoped Dagger component once
 * its context is available. The constructor registers the listener that calls inject(). inject()
 * fetches the component through componentManager(), which creates the ActivityComponentManager at
 * most once by locking on componentManagerLock, and calls the address-screen injector.
 * getDefaultViewModelProviderFactory substitutes Hilt's activity ViewModel factory, keeping
 * BaseActivity's factory as its delegate.
 */
package com.alneza.huijiance.ui.mine.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alneza.huijiance.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class
 * CommonlyUsedAddressActivity. Its fields are injected when the activity's context becomes
 * available, which happens inside super.onCreate(), before the subclass's own onCreate code runs.
 */
public abstract class Hilt_CommonlyUsedAddressActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() can test it without synchronizing.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CommonlyUsedAddressActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommonlyUsedAddressActivity_GeneratedInjector) this.generatedComponent()).injectCommonlyUsedAddressActivity(UnsafeCasts.<CommonlyUsedAddressActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt ViewModels and otherwise defers to the superclass factory passed
    // here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
