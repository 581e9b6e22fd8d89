package com.nortavo.neighborfavor.features.pta.ui.impl;

/**
 * Style resource IDs, kept as static constants; the class is never instantiated.
 */
public final class R$style {
  public static final int Favor_BottomSheetDialog = 2132017808;

  private R$style() {
  }
}
