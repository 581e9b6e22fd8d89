package com.nortavo.neighborfavor.features.discover.ui.components;

/**
 * Color resource ids, held as compile-time int constants that are inlined into callers.
 */
public final class R$color {
  public static final int discover_merchant_card_badge_blue=0x7f0600ee;

  public static final int discover_merchant_card_green=0x7f0600ef;

  public static final int loyalty_gold_primary=0x7f060132;

  public static final int loyalty_gold_secondary=0x7f060134;

  private R$color() {
  }
}
