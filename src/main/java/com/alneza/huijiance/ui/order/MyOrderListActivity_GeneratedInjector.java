package com.alneza.huijiance.ui.order;

/** Generated entry point to inject the fields of {@link MyOrderListActivity}. */
public interface MyOrderListActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity during component injection.
   */
  void injectMyOrderListActivity(MyOrderListActivity myOrderListActivity);
}
