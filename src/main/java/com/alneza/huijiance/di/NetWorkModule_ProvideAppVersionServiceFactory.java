/*
 * Turns NetWorkModule's AppVersionService provision into an injectable factory: each get() takes a
 * Retrofit from the held provider and passes it to the static provide method, which delegates to
 * the NetWorkModule singleton.
 */
package com.alneza.huijiance.di;

import com.alneza.huijiance.network.AppVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideAppVersionServiceFactory implements Factory<AppVersionService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideAppVersionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppVersionService get() {
    return provideAppVersionService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideAppVersionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideAppVersionServiceFactory(retrofitProvider);
  }

  public static AppVersionService provideAppVersionService(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideAppVersionService(retrofit));
  }
}
