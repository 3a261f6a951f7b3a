package com.alneza.huijiance.ui.main;

/**
 * Generated entry point to inject the fields in {@link MainActivity}.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Fields of the activity stay null until this is called.
   */
  void injectMainActivity(MainActivity mainActivity);
}
