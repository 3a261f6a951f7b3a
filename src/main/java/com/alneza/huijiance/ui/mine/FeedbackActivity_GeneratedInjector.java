/*
 * Declares one void method that accepts a FeedbackActivity so an implementing component can inject
 * it.
 */
package com.alneza.huijiance.ui.mine;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
