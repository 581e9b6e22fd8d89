package com.nortavo.neighborfavor.promo.home.ui.impl;

/**
 * These are compile-time int constants, so readers copy the values at compile time rather than at
 * run time.
 */
public final class R$drawable {
  public static final int circle_favor = 2131230965;

  public static final int ic_caret_right_blue = 2131231143;

  public static final int ic_x_close = 2131231297;

  private R$drawable() {
  }
}
