package com.nortavo.neighborfavor.features.discover.ui.components;

/**
 * Drawable resource ids. They are compile-time constants, so callers hold copies of these values.
 */
public final class R$drawable {
  public static final int discover_caret_right=0x7f080132;

  public static final int discover_favor_gold_card_logo=0x7f080133;

  public static final int discover_ic_round_med_sign_warning=0x7f080138;

  public static final int discover_star_rating=0x7f08013a;

  private R$drawable() {
  }
}
