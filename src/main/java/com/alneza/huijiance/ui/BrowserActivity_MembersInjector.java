/*
 * Sets BrowserActivity's mClientService field from a ClientService provider. create and the
 * constructor only store the provider, and each injectMembers call fetches one instance through
 * get and writes it into the given activity.
 */
package com.alneza.huijiance.ui;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<ClientService> mClientServiceProvider;

  public BrowserActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new BrowserActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // The provider is asked again on every call, so whether activities share one ClientService
    // depends on its binding.
    injectMClientService(instance, mClientServiceProvider.get());
  }

  public static void injectMClientService(BrowserActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
