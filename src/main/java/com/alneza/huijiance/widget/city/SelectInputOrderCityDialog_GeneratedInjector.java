package com.alneza.huijiance.widget.city;

/**
 * Generated entry point to inject the fields in {@link SelectInputOrderCityDialog}.
 */
public interface SelectInputOrderCityDialog_GeneratedInjector {
  /**
   * Implemented by the component. It is called once per fragment from the base class's inject().
   */
  void injectSelectInputOrderCityDialog(SelectInputOrderCityDialog selectInputOrderCityDialog);
}
