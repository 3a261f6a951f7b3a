package com.alneza.huijiance.ui.order;

/** Generated entry point to inject the fields of {@link OrderSearchActivity}. */
public interface OrderSearchActivity_GeneratedInjector {
  /**
   * Fills the given activity during component injection; it has no members injector here.
   */
  void injectOrderSearchActivity(OrderSearchActivity orderSearchActivity);
}
