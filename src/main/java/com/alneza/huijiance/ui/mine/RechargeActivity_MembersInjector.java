/*
 * Implements Dagger's MembersInjector for RechargeActivity, which depends on both a ClientService
 * and a UserService. The two Providers are kept from construction, and injectMembers pulls one
 * value from each and stores them in mClientService and mUserService through the static setters.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.ClientService;
import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<ClientService> mClientServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public RechargeActivity_MembersInjector(Provider<ClientService> mClientServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<ClientService> mClientServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new RechargeActivity_MembersInjector(mClientServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // The client service is fetched and set before the user service, so a failure in the
    // UserService provider leaves mClientService assigned and mUserService unchanged.
    injectMClientService(instance, mClientServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Both setters write their field directly, so those fields must be at least package-visible, and
   * either can be set without the other.
   */
  public static void injectMClientService(RechargeActivity instance, ClientService mClientService) {
    instance.mClientService = mClientService;
  }

  public static void injectMUserService(RechargeActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
