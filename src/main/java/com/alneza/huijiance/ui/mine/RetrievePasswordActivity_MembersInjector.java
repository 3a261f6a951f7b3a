/*
 * Implements Dagger's MembersInjector for RetrievePasswordActivity by keeping a UserService
 * Provider and writing its value into the activity's mUserService field.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePasswordActivity_MembersInjector implements MembersInjector<RetrievePasswordActivity> {
  private final Provider<UserService> mUserServiceProvider;

  public RetrievePasswordActivity_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<RetrievePasswordActivity> create(
      Provider<UserService> mUserServiceProvider) {
    return new RetrievePasswordActivity_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordActivity instance) {
    // If get() throws, the assignment is skipped and mUserService keeps its prior value.
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Performs only the field write, so it can be used directly with an existing UserService; the
   * field must not be private.
   */
  public static void injectMUserService(RetrievePasswordActivity instance,
      UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
