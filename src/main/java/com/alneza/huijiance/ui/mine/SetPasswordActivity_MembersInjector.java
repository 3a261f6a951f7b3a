/*
 * Implements Dagger's MembersInjector for SetPasswordActivity: it holds a UserService Provider
 * and, when injectMembers runs, assigns the provided service to mUserService.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<UserService> mUserServiceProvider;

  public SetPasswordActivity_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<UserService> mUserServiceProvider) {
    return new SetPasswordActivity_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // The provider is queried on each call, so repeated injection can swap in a different
    // UserService unless the provider is scoped.
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Static and provider-free, letting a caller supply any UserService for the field directly.
   */
  public static void injectMUserService(SetPasswordActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
