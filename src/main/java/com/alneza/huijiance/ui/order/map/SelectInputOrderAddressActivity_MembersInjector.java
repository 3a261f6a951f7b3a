/*
 * Sets mClientService on a SelectInputOrderAddressActivity: create builds an injector around the
 * provider, and injectMembers fetches one ClientService from it and stores it through the static
 * injectMClientService.
 */
package com.alneza.huijiance.ui.order.map;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectInputOrderAddressActivity_MembersInjector implements MembersInjector<SelectInputOrderAddressActivity> {
  // The provider is held until injectMembers runs, and each run asks it for a value again.
  private final Provider<ClientService> mClientServiceProvider;

  public SelectInputOrderAddressActivity_MembersInjector(
      Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<SelectInputOrderAddressActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new SelectInputOrderAddressActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(SelectInputOrderAddressActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  // The field is assigned directly, so it must stay visible to this package. The method works
  // without a provider when the caller already has the service.
  public static void injectMClientService(SelectInputOrderAddressActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
