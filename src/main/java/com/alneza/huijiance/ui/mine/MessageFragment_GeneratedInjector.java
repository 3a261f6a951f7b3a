/*
 * Declares one void method that accepts a MessageFragment so an implementing component can inject
 * it.
 */
package com.alneza.huijiance.ui.mine;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
