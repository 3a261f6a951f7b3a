package com.alneza.huijiance.ui.order;

/** Generated entry point to inject the fields of {@link SignContractActivity}. */
public interface SignContractActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity during component injection.
   */
  void injectSignContractActivity(SignContractActivity signContractActivity);
}
