package com.nortavo.neighborfavor.features.menu.ui.api;

/**
 * These are color resource ids, not ARGB values; resolve them through Resources first.
 */
public final class R$color {
  public static final int loyalty_gold_primary = 2131099954;

  public static final int loyalty_gold_secondary = 2131099956;

  private R$color() {
  }
}
