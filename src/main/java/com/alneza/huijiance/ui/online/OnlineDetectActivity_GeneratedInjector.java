package com.alneza.huijiance.ui.online;

/** Generated entry point to inject the fields of {@link OnlineDetectActivity}. */
public interface OnlineDetectActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity during component injection.
   */
  void injectOnlineDetectActivity(OnlineDetectActivity onlineDetectActivity);
}
