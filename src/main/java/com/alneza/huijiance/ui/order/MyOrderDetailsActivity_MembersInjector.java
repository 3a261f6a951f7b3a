/*
 * Sets mClientService on a MyOrderDetailsActivity: create builds the injector around a provider,
 * and each injectMembers call gets one ClientService from it and assigns it through
 * injectMClientService.
 */
package com.alneza.huijiance.ui.order;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderDetailsActivity_MembersInjector implements MembersInjector<MyOrderDetailsActivity> {
  // The provider is consulted each time injectMembers runs; nothing is fetched when the injector
  // is created.
  private final Provider<ClientService> mClientServiceProvider;

  public MyOrderDetailsActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<MyOrderDetailsActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new MyOrderDetailsActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailsActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  // The field is assigned directly, so it must not be private for this class to compile.
  public static void injectMClientService(MyOrderDetailsActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
