package com.alneza.huijiance.ui;

/**
 * Generated entry point to inject the fields in {@link CarSearchActivity}.
 */
public interface CarSearchActivity_GeneratedInjector {
  /**
   * Fields of the activity stay null until this is called.
   */
  void injectCarSearchActivity(CarSearchActivity carSearchActivity);
}
