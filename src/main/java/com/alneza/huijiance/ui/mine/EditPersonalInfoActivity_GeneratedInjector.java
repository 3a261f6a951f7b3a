/*
 * Declares one void method that accepts an EditPersonalInfoActivity so an implementing component
 * can inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface EditPersonalInfoActivity_GeneratedInjector {
  void injectEditPersonalInfoActivity(EditPersonalInfoActivity editPersonalInfoActivity);
}
