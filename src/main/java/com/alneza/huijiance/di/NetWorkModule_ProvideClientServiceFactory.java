/*
 * Makes ClientService injectable: get() resolves Retrofit through the stored provider when it is
 * called and routes it to NetWorkModule.INSTANCE.provideClientService via the static helper, which
 * other code can also call directly with its own Retrofit.
 */
package com.alneza.huijiance.di;

import com.alneza.huijiance.network.ClientService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideClientServiceFactory implements Factory<ClientService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideClientServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientService get() {
    return provideClientService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideClientServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideClientServiceFactory(retrofitProvider);
  }

  public static ClientService provideClientService(Retrofit retrofit) {
    // Throws instead of returning when the module yields null for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideClientService(retrofit));
  }
}
