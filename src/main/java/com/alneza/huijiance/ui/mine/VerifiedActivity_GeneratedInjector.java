/*
 * Declares one void method that accepts a VerifiedActivity so an implementing component can inject
 * it.
 */
package com.alneza.huijiance.ui.mine;

public interface VerifiedActivity_GeneratedInjector {
  void injectVerifiedActivity(VerifiedActivity verifiedActivity);
}
