package com.nortavo.neighborfavor.features.loyalty.ui.impl;

public final class R$color {
  public static final int loyalty_gold_primary=0x7f060132;

  /**
   * Shares its value with loyalty_gold_secondary in the components R$color.
   */
  public static final int loyalty_gold_secondary=0x7f060134;

  public static final int foreground_primary=0x7f060106;

  private R$color() {
  }
}
