package com.alneza.huijiance.ui.order;

/** Generated entry point to inject the fields of {@link MyOrderDetailsActivity}. */
public interface MyOrderDetailsActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity during component injection.
   */
  void injectMyOrderDetailsActivity(MyOrderDetailsActivity myOrderDetailsActivity);
}
