/*
 * Implements Dagger's MembersInjector for EditShopInfoActivity, which needs two services. The
 * constructor keeps one Provider for UserService and one for ClientService. injectMembers fetches
 * from each and passes the values to the static setters, which write the activity's mUserService
 * and mClientService fields.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.ClientService;
import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShopInfoActivity_MembersInjector implements MembersInjector<EditShopInfoActivity> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<ClientService> mClientServiceProvider;

  public EditShopInfoActivity_MembersInjector(Provider<UserService> mUserServiceProvider,
      Provider<ClientService> mClientServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<EditShopInfoActivity> create(
      Provider<UserService> mUserServiceProvider, Provider<ClientService> mClientServiceProvider) {
    return new EditShopInfoActivity_MembersInjector(mUserServiceProvider, mClientServiceProvider);
  }

  @Override
  public void injectMembers(EditShopInfoActivity instance) {
    // The user service is fetched and set before the client service, so if the ClientService
    // provider throws, mUserService is already assigned while mClientService is not.
    injectMUserService(instance, mUserServiceProvider.get());
    injectMClientService(instance, mClientServiceProvider.get());
  }

  /**
   * The two static setters are independent, so a caller can set either field alone without
   * touching the other.
   */
  public static void injectMUserService(EditShopInfoActivity instance,
      UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMClientService(EditShopInfoActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
