/*
 * Sets LoginActivity's injected field. injectMembers takes an AppVersionService from the provider
 * and passes it to the static injectMAppVerService, which assigns it straight to the activity's
 * field.
 */
package com.alneza.huijiance.ui.main;

import com.alneza.huijiance.network.AppVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppVersionService> mAppVerServiceProvider;

  public LoginActivity_MembersInjector(Provider<AppVersionService> mAppVerServiceProvider) {
    this.mAppVerServiceProvider = mAppVerServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AppVersionService> mAppVerServiceProvider) {
    return new LoginActivity_MembersInjector(mAppVerServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider's
    // binding yields at that moment.
    injectMAppVerService(instance, mAppVerServiceProvider.get());
  }

  // Static, so it can set the field without an injector instance; the direct assignment needs the
  // field to be non-private.
  public static void injectMAppVerService(LoginActivity instance,
      AppVersionService mAppVerService) {
    instance.mAppVerService = mAppVerService;
  }
}
