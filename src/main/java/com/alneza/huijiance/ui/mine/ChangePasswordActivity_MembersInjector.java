/*
 * Implements Dagger's MembersInjector for ChangePasswordActivity by holding one UserService
 * Provider and copying a value from it into the activity's mService field.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<UserService> mServiceProvider;

  public ChangePasswordActivity_MembersInjector(Provider<UserService> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<UserService> mServiceProvider) {
    return new ChangePasswordActivity_MembersInjector(mServiceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The provider is asked again on every call, so whether separate activities get the same
    // UserService depends on the provider's scoping.
    injectMService(instance, mServiceProvider.get());
  }

  public static void injectMService(ChangePasswordActivity instance, UserService mService) {
    instance.mService = mService;
  }
}
