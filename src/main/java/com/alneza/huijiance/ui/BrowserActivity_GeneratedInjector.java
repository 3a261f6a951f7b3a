package com.alneza.huijiance.ui;

/**
 * Generated entry point to inject the fields in {@link BrowserActivity}.
 */
public interface BrowserActivity_GeneratedInjector {
  /**
   * Takes the activity after it is created, and its fields stay unset until this runs.
   */
  void injectBrowserActivity(BrowserActivity browserActivity);
}
