package com.alneza.huijiance.ui.main.fragment;

/**
 * Generated entry point to inject the fields in {@link ClientMeFragment}.
 */
public interface ClientMeFragment_GeneratedInjector {
  /**
   * Fields of the fragment stay null until this is called.
   */
  void injectClientMeFragment(ClientMeFragment clientMeFragment);
}
