package com.alneza.huijiance.ui.online;

/** Generated entry point to inject the fields of {@link BasePhotoFragment}. */
public interface BasePhotoFragment_GeneratedInjector {
  /**
   * Fills the injectable fields of the given fragment; called by the Hilt component before the
   * fragment uses them.
   */
  void injectBasePhotoFragment(BasePhotoFragment basePhotoFragment);
}
