package com.alneza.huijiance.ui.order;

/** Generated entry point to inject the fields of {@link MyOrderCancelActivity}. */
public interface MyOrderCancelActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity during component injection.
   */
  void injectMyOrderCancelActivity(MyOrderCancelActivity myOrderCancelActivity);
}
