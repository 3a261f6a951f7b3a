package com.alneza.huijiance.ui.main.fragment;

/**
 * Generated entry point to inject the fields in {@link ClientHomeFragment}.
 */
public interface ClientHomeFragment_GeneratedInjector {
  /**
   * Fields of the fragment stay null until this is called.
   */
  void injectClientHomeFragment(ClientHomeFragment clientHomeFragment);
}
