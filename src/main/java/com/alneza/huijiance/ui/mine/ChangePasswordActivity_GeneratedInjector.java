/*
 * Declares one void method that accepts a ChangePasswordActivity so an implementing component can
 * inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity chgePwdActivity);
}
