package com.alneza.huijiance;

/**
 * Generated entry point to inject the fields in {@link HuijianceApp}.
 */
public interface HuijianceApp_GeneratedInjector {
  /**
   * SingletonC implements this; Hilt_HuijianceApp.onCreate calls it through a cast of the
   * singleton component.
   */
  void injectHuijianceApp(HuijianceApp huijianceApp);
}
