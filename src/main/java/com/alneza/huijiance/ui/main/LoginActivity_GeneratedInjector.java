package com.alneza.huijiance.ui.main;

/**
 * Generated entry point to inject the fields in {@link LoginActivity}.
 */
public interface LoginActivity_GeneratedInjector {
  /**
   * Fields of the activity stay null until this is called.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
