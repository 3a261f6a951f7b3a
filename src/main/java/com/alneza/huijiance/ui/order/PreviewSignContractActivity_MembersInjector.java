/*
 * Assigns mClientService on a PreviewSignContractActivity: create wraps the provider, and
 * injectMembers requests one ClientService from it and forwards that to the static
 * injectMClientService for a plain field assignment.
 */
package com.alneza.huijiance.ui.order;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewSignContractActivity_MembersInjector implements MembersInjector<PreviewSignContractActivity> {
  // The provider is stored untouched; get is called only inside injectMembers, once per injected
  // activity.
  private final Provider<ClientService> mClientServiceProvider;

  public PreviewSignContractActivity_MembersInjector(
      Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<PreviewSignContractActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new PreviewSignContractActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(PreviewSignContractActivity instance) {
    injectMClientService(instance, mClientServiceProvider.get());
  }

  // The direct write requires mClientService to be reachable from this package, so it cannot be
  // private.
  public static void injectMClientService(PreviewSignContractActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
