/*
 * Declares one void method that accepts a SetupActivity so an implementing component can inject
 * it.
 */
package com.alneza.huijiance.ui.mine;

public interface SetupActivity_GeneratedInjector {
  void injectSetupActivity(SetupActivity setupActivity);
}
