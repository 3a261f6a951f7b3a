/*
 * Supplies a MyOrderListActivity with its ClientService: injectMembers pulls one instance from the
 * held provider and passes it to the static injectMClientService, which stores it in the field.
 */
package com.alneza.huijiance.ui.order;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderListActivity_MembersInjector implements MembersInjector<MyOrderListActivity> {
  // The provider is asked for a value on every injectMembers call rather than once up front.
  private final Provider<ClientService> mClientServiceProvider;

  public MyOrderListActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<MyOrderListActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new MyOrderListActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(MyOrderListActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  // Callers holding a ClientService can use this static setter without a provider; it writes the
  // field directly.
  public static void injectMClientService(MyOrderListActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
