/*
 * Gives a SignContractActivity its mClientService by having injectMembers fetch one instance from
 * the stored provider and pass it to the static injectMClientService, which writes the field.
 */
package com.alneza.huijiance.ui.order;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignContractActivity_MembersInjector implements MembersInjector<SignContractActivity> {
  // The provider is queried once for each injectMembers call and never during construction.
  private final Provider<ClientService> mClientServiceProvider;

  public SignContractActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<SignContractActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new SignContractActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(SignContractActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  // This static setter can be used on its own to assign a ClientService that is already at hand.
  public static void injectMClientService(SignContractActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
