package com.nortavo.neighborfavor.features.make.right.ui.impl;

public final class R {
  public static final class color {
    /**
     * This is an Android resource ID, so refer to it by name and not by its number.
     */
    public static final int make_right_gradient_bottom = 2131100565;

    private color() {}
  }

  /**
   * Android drawable resource IDs, referenced by name and never by numeric value.
   */
  public static final class drawable {
    public static final int ic_x_close = 2131231297;

    public static final int make_right_credit_card = 2131231408;

    public static final int make_right_money = 2131231409;

    public static final int make_right_sorry = 2131231410;

    public static final int make_right_sparkle = 2131231411;

    public static final int make_right_star = 2131231412;

    public static final int icon_x = 0x7f080001;

    private drawable() {}
  }

  private R() {}
}
