/*
 * Sets the ClientService field of a BasePhotoFragment: injectMembers asks the held provider for
 * one instance and passes it to the static injectClientService, which writes the field directly.
 */
package com.alneza.huijiance.ui.online;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePhotoFragment_MembersInjector implements MembersInjector<BasePhotoFragment> {
  // The provider is not read when the injector is built; each injectMembers call asks it again.
  private final Provider<ClientService> clientServiceProvider;

  public BasePhotoFragment_MembersInjector(Provider<ClientService> clientServiceProvider) {
    this.clientServiceProvider = clientServiceProvider;
  }

  public static MembersInjector<BasePhotoFragment> create(
      Provider<ClientService> clientServiceProvider) {
    return new BasePhotoFragment_MembersInjector(clientServiceProvider);
  }

  @Override
  public void injectMembers(BasePhotoFragment instance) {
    injectClientService(instance, clientServiceProvider.get());
  }

  public static void injectClientService(BasePhotoFragment instance,
      ClientService clientService) {
    // This is a direct field write, so clientService must not be private and must be reachable
    // from this package.
    instance.clientService = clientService;
  }
}
