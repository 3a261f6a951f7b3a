package com.alneza.huijiance.ui.mine.address;

/**
 * Generated entry point to inject the fields in {@link CommonlyUsedAddressListActivity}.
 */
public interface CommonlyUsedAddressListActivity_GeneratedInjector {
  /**
   * The activity component implements this, and Hilt_CommonlyUsedAddressListActivity casts its
   * component to it to inject.
   */
  void injectCommonlyUsedAddressListActivity(CommonlyUsedAddressListActivity commonlyUsedAddressListActivity);
}
