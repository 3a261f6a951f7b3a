/*
 * Sets CommonlyUsedAddressListActivity's mClientService. Each injectMembers call pulls a value
 * from the held Provider and hands it to the static injectMClientService, which writes the field
 * directly, so the field must be reachable from this package.
 */
package com.alneza.huijiance.ui.mine.address;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonlyUsedAddressListActivity_MembersInjector implements MembersInjector<CommonlyUsedAddressListActivity> {
  // Kept as a Provider so a ClientService is obtained only when an activity is injected.
  private final Provider<ClientService> mClientServiceProvider;

  public CommonlyUsedAddressListActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<CommonlyUsedAddressListActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new CommonlyUsedAddressListActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(CommonlyUsedAddressListActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  public static void injectMClientService(CommonlyUsedAddressListActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
