package com.alneza.huijiance.ui;

/**
 * Generated entry point to inject the fields in {@link ProvinceSelectActivity}.
 */
public interface ProvinceSelectActivity_GeneratedInjector {
  /**
   * Only an injection entry point for the activity is declared here.
   */
  void injectProvinceSelectActivity(ProvinceSelectActivity provinceSelectActivity);
}
