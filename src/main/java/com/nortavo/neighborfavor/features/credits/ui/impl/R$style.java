package com.nortavo.neighborfavor.features.credits.ui.impl;

public final class R$style {
  /**
   * Android style resource ID. Refer to it by field name.
   */
  public static final int Favor_ResizableDialog = 2132017846;

  private R$style() {
  }
}
