package com.nortavo.neighborfavor.features.make.right.ui.impl;

/**
 * Android drawable resource IDs, referenced by name and never by numeric value.
 */
public final class R$drawable {
  public static final int ic_x_close = 2131231297;

  public static final int make_right_credit_card = 2131231408;

  public static final int make_right_money = 2131231409;

  public static final int make_right_sorry = 2131231410;

  public static final int make_right_sparkle = 2131231411;

  public static final int make_right_star = 2131231412;

  private R$drawable() {
  }
}
