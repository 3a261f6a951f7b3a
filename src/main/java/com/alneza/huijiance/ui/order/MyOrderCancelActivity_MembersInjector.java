/*
 * Gives a MyOrderCancelActivity its mClientService: injectMembers takes one instance from the
 * stored provider and hands it to the static injectMClientService, which assigns the field.
 */
package com.alneza.huijiance.ui.order;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderCancelActivity_MembersInjector implements MembersInjector<MyOrderCancelActivity> {
  // The provider is read only inside injectMembers, once per call, and not at construction.
  private final Provider<ClientService> mClientServiceProvider;

  public MyOrderCancelActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<MyOrderCancelActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new MyOrderCancelActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(MyOrderCancelActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  // This static setter can assign a ClientService without a provider. Because it writes the field
  // directly, the field must stay visible to this package.
  public static void injectMClientService(MyOrderCancelActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
