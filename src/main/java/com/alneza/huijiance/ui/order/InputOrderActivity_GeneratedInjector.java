package com.alneza.huijiance.ui.order;

/** Generated entry point to inject the fields of {@link InputOrderActivity}. */
public interface InputOrderActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity during component injection.
   */
  void injectInputOrderActivity(InputOrderActivity inputOrderActivity);
}
