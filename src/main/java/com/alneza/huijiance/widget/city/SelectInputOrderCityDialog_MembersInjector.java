/*
 * Dagger injector for SelectInputOrderCityDialog: it keeps a ClientService provider and, on each
 * injectMembers call, takes one value from it and writes it into the dialog's mClientService
 * field.
 */
package com.alneza.huijiance.widget.city;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectInputOrderCityDialog_MembersInjector implements MembersInjector<SelectInputOrderCityDialog> {
  private final Provider<ClientService> mClientServiceProvider;

  public SelectInputOrderCityDialog_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<SelectInputOrderCityDialog> create(
      Provider<ClientService> mClientServiceProvider) {
    return new SelectInputOrderCityDialog_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(SelectInputOrderCityDialog instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  // Static so generated components can set the field without an injector object; it writes the
  // field directly, so mClientService must be visible from this package.
  public static void injectMClientService(SelectInputOrderCityDialog instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
