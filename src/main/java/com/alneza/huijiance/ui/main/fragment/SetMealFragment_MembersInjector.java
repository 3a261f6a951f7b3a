/*
 * Sets SetMealFragment's mClientService field from one ClientService provider. create and the
 * constructor only keep the provider; each injectMembers call fetches an instance through get and
 * assigns it to the fragment passed in.
 */
package com.alneza.huijiance.ui.main.fragment;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetMealFragment_MembersInjector implements MembersInjector<SetMealFragment> {
  private final Provider<ClientService> mClientServiceProvider;

  public SetMealFragment_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<SetMealFragment> create(
      Provider<ClientService> mClientServiceProvider) {
    return new SetMealFragment_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(SetMealFragment instance) {
    // get is called on every injection, so whether fragments share one ClientService depends on
    // the provider's binding.
    injectMClientService(instance, mClientServiceProvider.get());
  }

  public static void injectMClientService(SetMealFragment instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
