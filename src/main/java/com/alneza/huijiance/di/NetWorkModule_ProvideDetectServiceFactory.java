/*
 * Exposes DetectService to the dependency graph: get() asks the Retrofit provider for an instance
 * and hands it to the module's provideDetectService, and create() only wraps the given provider.
 */
package com.alneza.huijiance.di;

import com.alneza.huijiance.network.DetectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideDetectServiceFactory implements Factory<DetectService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideDetectServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetectService get() {
    // Nothing is cached, so each call repeats the Retrofit lookup and the module call, and this
    // class never hands back an earlier service by itself.
    return provideDetectService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideDetectServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideDetectServiceFactory(retrofitProvider);
  }

  public static DetectService provideDetectService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideDetectService(retrofit));
  }
}
