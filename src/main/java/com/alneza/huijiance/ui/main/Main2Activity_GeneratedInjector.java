package com.alneza.huijiance.ui.main;

/**
 * Generated entry point to inject the fields in {@link Main2Activity}.
 */
public interface Main2Activity_GeneratedInjector {
  /**
   * Fields of the activity stay null until this is called.
   */
  void injectMain2Activity(Main2Activity main2Activity);
}
