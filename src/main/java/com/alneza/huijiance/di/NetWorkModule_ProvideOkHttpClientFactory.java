/*
 * Supplies the OkHttpClient binding, which needs no inputs, by calling the module's
 * provideOkHttpClient and refusing a null result.
 */
package com.alneza.huijiance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // Calls the module on every get(), and this factory keeps no client of its own.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static NetWorkModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideOkHttpClient());
  }

  // Holds the one shared factory; the JVM initializes this nested class, and so builds the
  // instance, on the first create() call.
  private static final class InstanceHolder {
    private static final NetWorkModule_ProvideOkHttpClientFactory INSTANCE = new NetWorkModule_ProvideOkHttpClientFactory();
  }
}
