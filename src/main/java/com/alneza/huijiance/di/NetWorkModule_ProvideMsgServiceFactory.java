/*
 * Provides MsgService: get() obtains Retrofit from the provider and passes it through
 * provideMsgService to NetWorkModule.INSTANCE, whose return value must not be null.
 */
package com.alneza.huijiance.di;

import com.alneza.huijiance.network.MsgService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideMsgServiceFactory implements Factory<MsgService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideMsgServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MsgService get() {
    return provideMsgService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideMsgServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideMsgServiceFactory(retrofitProvider);
  }

  // This static entry point works without a factory instance, and checkNotNullFromProvides throws
  // if the module hands back null.
  public static MsgService provideMsgService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideMsgService(retrofit));
  }
}
