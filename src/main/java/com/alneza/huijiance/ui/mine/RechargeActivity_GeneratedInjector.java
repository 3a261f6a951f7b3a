/*
 * Declares one void method that accepts a RechargeActivity so an implementing component can inject
 * it.
 */
package com.alneza.huijiance.ui.mine;

public interface RechargeActivity_GeneratedInjector {
  void injectRechargeActivity(RechargeActivity rechargeActivity);
}
