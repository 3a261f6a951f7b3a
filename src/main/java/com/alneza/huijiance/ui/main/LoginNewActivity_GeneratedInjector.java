package com.alneza.huijiance.ui.main;

/**
 * Generated entry point to inject the fields in {@link LoginNewActivity}.
 */
public interface LoginNewActivity_GeneratedInjector {
  /**
   * Fields of the activity stay null until this is called.
   */
  void injectLoginNewActivity(LoginNewActivity loginNewActivity);
}
