/*
 * Declares one void method that accepts a FeedbackListActivity so an implementing component can
 * inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface FeedbackListActivity_GeneratedInjector {
  void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity);
}
