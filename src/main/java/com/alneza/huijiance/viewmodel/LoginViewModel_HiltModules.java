package com.alneza.huijiance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The bindings that make {@link LoginViewModel} a Hilt view model: its key in the activity's key
 * set, and the view model itself in the view model map under the same key.
 */
public final class LoginViewModel_HiltModules {
  /**
   * Only holds the two modules; it is never instantiated.
   */
  private LoginViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so each view model instance gets its own component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must be the view model's fully qualified class name, and must equal the string in
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.alneza.huijiance.viewmodel.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  /**
   * The key set lives in the activity-retained component. This lets the factory tell which view
   * models are Hilt ones before it creates a ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.alneza.huijiance.viewmodel.LoginViewModel";
    }
  }
}
