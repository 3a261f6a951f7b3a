/*
 * Implements Dagger's MembersInjector for VerifiedActivity: it keeps a UserService Provider and
 * writes the provided service into mUserService on each injectMembers call.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedActivity_MembersInjector implements MembersInjector<VerifiedActivity> {
  private final Provider<UserService> mUserServiceProvider;

  public VerifiedActivity_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<VerifiedActivity> create(
      Provider<UserService> mUserServiceProvider) {
    return new VerifiedActivity_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(VerifiedActivity instance) {
    // Nothing is cached between calls; each injection asks the provider again for a UserService.
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Static, so the field can be set directly with an existing UserService without a provider.
   */
  public static void injectMUserService(VerifiedActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
