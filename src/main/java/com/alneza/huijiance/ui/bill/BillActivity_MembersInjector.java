/*
 * Sets BillActivity's mClientService field from one ClientService provider. create and the
 * constructor only keep the provider; each injectMembers call fetches a ClientService through get
 * and assigns it to the given activity.
 */
package com.alneza.huijiance.ui.bill;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<ClientService> mClientServiceProvider;

  public BillActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<BillActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new BillActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    // The provider is queried on every injection, so sharing of the ClientService across
    // activities depends on its binding.
    injectMClientService(instance, mClientServiceProvider.get());
  }

  public static void injectMClientService(BillActivity instance, ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
