package com.nortavo.neighborfavor.promo.home.ui.impl;

public final class R {
  /**
   * These are compile-time constants, inlined into any code that reads them, so that code must be
   * recompiled if a value changes.
   */
  public static final class color {
    public static final int red_primary = 2131100859;

    private color() {}
  }

  /**
   * Holds only an inlined compile-time constant, and the private constructor blocks instantiation.
   */
  public static final class dimen {
    public static final int space_2 = 2131166567;

    private dimen() {}
  }

  /**
   * These are compile-time int constants, so readers copy the values at compile time rather than at
   * run time.
   */
  public static final class drawable {
    public static final int circle_favor = 2131230965;

    public static final int ic_caret_right_blue = 2131231143;

    public static final int ic_x_close = 2131231297;

    private drawable() {}
  }

  /**
   * String resource constants for this package. They are static final ints, so code that uses them
   * embeds the values at compile time.
   */
  public static final class string {
    public static final int empty_promo_center_body = 2131951999;

    public static final int empty_promo_center_title = 2131952000;

    public static final int expires_on = 2131952068;

    public static final int favor = 2131952080;

    public static final int navigate_up = 2131952618;

    public static final int promo_center_toolbar_title = 2131952783;

    private string() {}
  }

  private R() {}
}
