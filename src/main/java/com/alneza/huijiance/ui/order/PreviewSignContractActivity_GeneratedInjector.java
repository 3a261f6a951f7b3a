package com.alneza.huijiance.ui.order;

/** Generated entry point to inject the fields of {@link PreviewSignContractActivity}. */
public interface PreviewSignContractActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity during component injection.
   */
  void injectPreviewSignContractActivity(PreviewSignContractActivity previewSignContractActivity);
}
