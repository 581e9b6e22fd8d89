package com.nortavo.neighborfavor.features.cwe.ui.impl;

/**
 * Raw resource ids for two separate map style files.
 */
public final class R$raw {
  public static final int cwe_map_style = 2131886082;

  public static final int cwe_map_style_legacy = 2131886083;

  private R$raw() {
  }
}
