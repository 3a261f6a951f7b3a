package com.alneza.huijiance.ui.main;

/**
 * Generated entry point to inject the fields in {@link SplashActivity}.
 */
public interface SplashActivity_GeneratedInjector {
  /**
   * Only an injection entry point for the activity is declared here.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
