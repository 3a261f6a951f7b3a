/*
 * Gives an OnlineDetectActivity its ClientService: create wraps the provider in an injector, and
 * injectMembers pulls one instance from the provider and stores it through the static
 * injectClientService.
 */
package com.alneza.huijiance.ui.online;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineDetectActivity_MembersInjector implements MembersInjector<OnlineDetectActivity> {
  // The provider is held for later use; it is queried on every injectMembers call, never in the
  // constructor.
  private final Provider<ClientService> clientServiceProvider;

  public OnlineDetectActivity_MembersInjector(Provider<ClientService> clientServiceProvider) {
    this.clientServiceProvider = clientServiceProvider;
  }

  public static MembersInjector<OnlineDetectActivity> create(
      Provider<ClientService> clientServiceProvider) {
    return new OnlineDetectActivity_MembersInjector(clientServiceProvider);
  }

  @Override
  public void injectMembers(OnlineDetectActivity instance) {
    injectClientService(instance, clientServiceProvider.get());
  }

  // The static form lets a caller assign a ClientService it already holds, with no provider
  // involved.
  public static void injectClientService(OnlineDetectActivity instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }
}
