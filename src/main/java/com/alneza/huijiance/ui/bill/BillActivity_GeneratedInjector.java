package com.alneza.huijiance.ui.bill;

/**
 * Generated entry point to inject the fields in {@link BillActivity}.
 */
public interface BillActivity_GeneratedInjector {
  /**
   * Fields of the activity stay null until this is called.
   */
  void injectBillActivity(BillActivity billActivity);
}
