package com.alneza.huijiance.ui.mine.address;

/**
 * Generated entry point to inject the fields in {@link CommonlyUsedAddressActivity}.
 */
public interface CommonlyUsedAddressActivity_GeneratedInjector {
  /**
   * The activity component implements this, and Hilt_CommonlyUsedAddressActivity casts its
   * component to it to inject.
   */
  void injectCommonlyUsedAddressActivity(CommonlyUsedAddressActivity commonlyUsedAddressActivity);
}
