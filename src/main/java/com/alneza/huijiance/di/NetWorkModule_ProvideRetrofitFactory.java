/*
 * Supplies Retrofit for injection: each get() takes an OkHttpClient from the given provider and
 * builds the Retrofit through NetWorkModule.provideRetrofit. create and the static provideRetrofit
 * let callers use either the factory or the plain method.
 */
package com.alneza.huijiance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // A null result from the module ends in a NullPointerException here rather than reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
