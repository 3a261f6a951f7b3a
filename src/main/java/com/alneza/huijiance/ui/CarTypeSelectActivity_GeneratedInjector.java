package com.alneza.huijiance.ui;

/**
 * Generated entry point to inject the fields in {@link CarTypeSelectActivity}.
 */
public interface CarTypeSelectActivity_GeneratedInjector {
  /**
   * Fields of the activity stay null until this is called.
   */
  void injectCarTypeSelectActivity(CarTypeSelectActivity carTypeSelectActivity);
}
