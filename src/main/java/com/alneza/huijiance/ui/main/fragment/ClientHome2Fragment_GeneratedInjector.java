package com.alneza.huijiance.ui.main.fragment;

/**
 * Generated entry point to inject the fields in {@link ClientHome2Fragment}.
 */
public interface ClientHome2Fragment_GeneratedInjector {
  /**
   * Fields of the fragment stay null until this is called.
   */
  void injectClientHome2Fragment(ClientHome2Fragment clientHome2Fragment);
}
