/*
 * Fills CommonlyUsedAddressActivity's mClientService field. injectMembers asks the Provider for a
 * value on each call and passes it to the static injectMClientService, which assigns the field
 * directly, so the field has to be visible from this package.
 */
package com.alneza.huijiance.ui.mine.address;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonlyUsedAddressActivity_MembersInjector implements MembersInjector<CommonlyUsedAddressActivity> {
  // A Provider rather than a ClientService, so lookup waits until injectMembers runs.
  private final Provider<ClientService> mClientServiceProvider;

  public CommonlyUsedAddressActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<CommonlyUsedAddressActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new CommonlyUsedAddressActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(CommonlyUsedAddressActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  public static void injectMClientService(CommonlyUsedAddressActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
