/*
 * Implements Dagger's MembersInjector for FeedbackListActivity by holding a FeedbackService
 * Provider and assigning the value it returns to the activity's mFeedbackService field.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.FeedbackService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackListActivity_MembersInjector implements MembersInjector<FeedbackListActivity> {
  private final Provider<FeedbackService> mFeedbackServiceProvider;

  public FeedbackListActivity_MembersInjector(Provider<FeedbackService> mFeedbackServiceProvider) {
    this.mFeedbackServiceProvider = mFeedbackServiceProvider;
  }

  public static MembersInjector<FeedbackListActivity> create(
      Provider<FeedbackService> mFeedbackServiceProvider) {
    return new FeedbackListActivity_MembersInjector(mFeedbackServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackListActivity instance) {
    // Each call asks the provider again instead of reusing an earlier result, so repeated
    // injection may assign a different FeedbackService unless the provider is scoped.
    injectMFeedbackService(instance, mFeedbackServiceProvider.get());
  }

  /**
   * Only performs the assignment, so it can be called directly with an existing FeedbackService;
   * the field must not be private.
   */
  public static void injectMFeedbackService(FeedbackListActivity instance,
      FeedbackService mFeedbackService) {
    instance.mFeedbackService = mFeedbackService;
  }
}
