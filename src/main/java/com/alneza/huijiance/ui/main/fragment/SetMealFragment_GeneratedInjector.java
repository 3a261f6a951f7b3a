package com.alneza.huijiance.ui.main.fragment;

/**
 * Generated entry point to inject the fields in {@link SetMealFragment}.
 */
public interface SetMealFragment_GeneratedInjector {
  /**
   * Fields of the fragment stay null until this is called.
   */
  void injectSetMealFragment(SetMealFragment setMealFragment);
}
