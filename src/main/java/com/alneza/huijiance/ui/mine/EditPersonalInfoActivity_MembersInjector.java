/*
 * Implements Dagger's MembersInjector for EditPersonalInfoActivity by storing a UserService
 * Provider and assigning its value to the activity's mUserService field on each injectMembers
 * call.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalInfoActivity_MembersInjector implements MembersInjector<EditPersonalInfoActivity> {
  private final Provider<UserService> mUserServiceProvider;

  public EditPersonalInfoActivity_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<EditPersonalInfoActivity> create(
      Provider<UserService> mUserServiceProvider) {
    return new EditPersonalInfoActivity_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(EditPersonalInfoActivity instance) {
    // If the provider throws, nothing is assigned and mUserService keeps whatever value it had
    // before the call.
    injectMUserService(instance, mUserServiceProvider.get());
  }

  public static void injectMUserService(EditPersonalInfoActivity instance,
      UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
