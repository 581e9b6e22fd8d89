package com.nortavo.neighborfavor.features.punchCard.ui.components;

/**
 * Android resource ID, inlined into callers as a compile-time constant.
 */
public final class R$color {
  public static final int promo_navy = 2131100852;

  private R$color() {
  }
}
