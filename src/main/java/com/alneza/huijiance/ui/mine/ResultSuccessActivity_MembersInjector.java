/*
 * Implements Dagger's MembersInjector for ResultSuccessActivity: it stores a ClientService
 * Provider and, on each injectMembers call, copies the provided service into mClientService.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultSuccessActivity_MembersInjector implements MembersInjector<ResultSuccessActivity> {
  private final Provider<ClientService> mClientServiceProvider;

  public ResultSuccessActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<ResultSuccessActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new ResultSuccessActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(ResultSuccessActivity instance) {
    // Nothing is cached here; a new get() runs per injection, so the provider's scope alone
    // decides whether the instance is shared.
    injectMClientService(instance, mClientServiceProvider.get());
  }

  /**
   * Static, so code already holding a ClientService can set the field directly with no provider
   * involved.
   */
  public static void injectMClientService(ResultSuccessActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
