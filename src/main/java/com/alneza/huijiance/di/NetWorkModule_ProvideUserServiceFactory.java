/*
 * Supplies UserService for injection by chaining on a Retrofit provider: each get() fetches a
 * Retrofit and passes it to NetWorkModule.provideUserService, so the service is built from
 * whatever instance that provider returns.
 */
package com.alneza.huijiance.di;

import com.alneza.huijiance.network.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The provider is asked again on each call; whether that yields a new Retrofit depends on how
    // the provider is scoped.
    return provideUserService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideUserService(retrofit));
  }
}
