package com.alneza.huijiance.ui.order.map;

/** Generated entry point to inject the fields of {@link SelectInputOrderAddressActivity}. */
public interface SelectInputOrderAddressActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given address activity during component injection.
   */
  void injectSelectInputOrderAddressActivity(
      SelectInputOrderAddressActivity selectInputOrderAddressActivity);
}
