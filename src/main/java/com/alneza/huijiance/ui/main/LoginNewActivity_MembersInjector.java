/*
 * Fills LoginNewActivity's mAppVerService and mUserService fields. The two providers given to
 * create or the constructor are kept, and each injectMembers call draws one AppVersionService and
 * one UserService from them and writes both into the activity.
 */
package com.alneza.huijiance.ui.main;

import com.alneza.huijiance.network.AppVersionService;
import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNewActivity_MembersInjector implements MembersInjector<LoginNewActivity> {
  private final Provider<AppVersionService> mAppVerServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  // Providers are stored without checks; a null one only fails when injectMembers calls get.
  public LoginNewActivity_MembersInjector(Provider<AppVersionService> mAppVerServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mAppVerServiceProvider = mAppVerServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<LoginNewActivity> create(
      Provider<AppVersionService> mAppVerServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new LoginNewActivity_MembersInjector(mAppVerServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(LoginNewActivity instance) {
    // AppVersionService is set before UserService; if the first get throws, mUserService stays as
    // it was.
    injectMAppVerService(instance, mAppVerServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  // Static and independent of the providers, so a caller can set the field directly; any value,
  // null included, is assigned unchanged.
  public static void injectMAppVerService(LoginNewActivity instance,
      AppVersionService mAppVerService) {
    instance.mAppVerService = mAppVerService;
  }

  public static void injectMUserService(LoginNewActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
