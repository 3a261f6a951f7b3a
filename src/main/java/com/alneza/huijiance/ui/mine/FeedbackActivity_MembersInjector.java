/*
 * Implements Dagger's MembersInjector for FeedbackActivity: it keeps a FeedbackService Provider
 * and, on injectMembers, writes the provided service into mFeedbackService.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.FeedbackService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackService> mFeedbackServiceProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackService> mFeedbackServiceProvider) {
    this.mFeedbackServiceProvider = mFeedbackServiceProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackService> mFeedbackServiceProvider) {
    return new FeedbackActivity_MembersInjector(mFeedbackServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Calls get() on every injection, so the instance depends on the provider's scope rather than
    // on this class, which caches nothing.
    injectMFeedbackService(instance, mFeedbackServiceProvider.get());
  }

  /**
   * Static and provider-free, so callers can set the field with any FeedbackService they hold;
   * mFeedbackService must be at least package-visible.
   */
  public static void injectMFeedbackService(FeedbackActivity instance,
      FeedbackService mFeedbackService) {
    instance.mFeedbackService = mFeedbackService;
  }
}
