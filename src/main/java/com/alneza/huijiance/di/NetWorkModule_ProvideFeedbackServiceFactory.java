/*
 * Supplies FeedbackService for injection, built from whatever Retrofit the constructor's provider
 * returns at the moment get() runs.
 */
package com.alneza.huijiance.di;

import com.alneza.huijiance.network.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  // A provider is held rather than a Retrofit instance, so the lookup waits until get() is called.
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideFeedbackServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    return provideFeedbackService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideFeedbackServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideFeedbackServiceFactory(retrofitProvider);
  }

  public static FeedbackService provideFeedbackService(Retrofit retrofit) {
    // Delegates to the NetWorkModule singleton and turns a null result into an exception.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideFeedbackService(retrofit));
  }
}
