/*
 * Declares one void method that accepts a RetrievePasswordActivity so an implementing component
 * can inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface RetrievePasswordActivity_GeneratedInjector {
  void injectRetrievePasswordActivity(RetrievePasswordActivity retrievePasswordActivity);
}
