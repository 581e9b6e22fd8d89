package com.nortavo.neighborfavor.features.cart.ui.impl;

public final class R$color {
  /**
   * This is the only color constant here; it is inlined into readers at compile time.
   */
  public static final int loyalty_gold_secondary = 2131099956;

  private R$color() {
  }
}
