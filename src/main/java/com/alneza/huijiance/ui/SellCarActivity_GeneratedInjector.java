package com.alneza.huijiance.ui;

/**
 * Generated entry point to inject the fields in {@link SellCarActivity}.
 */
public interface SellCarActivity_GeneratedInjector {
  /**
   * Only an injection entry point for the activity is declared here.
   */
  void injectSellCarActivity(SellCarActivity sellCarActivity);
}
