/*
 * Declares one void method that accepts a SetPasswordActivity so an implementing component can
 * inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface SetPasswordActivity_GeneratedInjector {
  void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity);
}
