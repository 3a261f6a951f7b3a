/*
 * Declares one void method that accepts a ResultSuccessActivity so an implementing component can
 * inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface ResultSuccessActivity_GeneratedInjector {
  void injectResultSuccessActivity(ResultSuccessActivity resultSuccessActivity);
}
