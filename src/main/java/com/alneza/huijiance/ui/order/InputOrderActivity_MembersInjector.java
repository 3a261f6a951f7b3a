/*
 * Fills two ClientService fields of an InputOrderActivity, each from its own provider, with
 * mClientService set first and mService second. Both providers have the same type, so only the
 * argument order in create and the constructor decides which provider feeds which field.
 */
package com.alneza.huijiance.ui.order;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputOrderActivity_MembersInjector implements MembersInjector<InputOrderActivity> {
  private final Provider<ClientService> mClientServiceProvider;

  // This provider feeds mService and is the second argument. It has the same type as the first
  // argument, so swapping the two still compiles but crosses the fields.
  private final Provider<ClientService> mServiceProvider;

  public InputOrderActivity_MembersInjector(Provider<ClientService> mClientServiceProvider,
      Provider<ClientService> mServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<InputOrderActivity> create(
      Provider<ClientService> mClientServiceProvider, Provider<ClientService> mServiceProvider) {
    return new InputOrderActivity_MembersInjector(mClientServiceProvider, mServiceProvider);
  }

  // Each call fetches a fresh value from both providers; whether the two values are the same
  // object depends only on what the providers return.
  @Override
  public void injectMembers(InputOrderActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
    injectMService(instance, mServiceProvider.get());
  }

  public static void injectMClientService(InputOrderActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }

  public static void injectMService(InputOrderActivity instance, ClientService mService) {
    instance.mService = mService;
  }
}
