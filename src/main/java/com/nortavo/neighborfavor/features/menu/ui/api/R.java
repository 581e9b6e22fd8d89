package com.nortavo.neighborfavor.features.menu.ui.api;

public final class R {
  /**
   * These are color resource ids, not ARGB values; resolve them through Resources first.
   */
  public static final class color {
    public static final int loyalty_gold_primary = 2131099954;

    public static final int loyalty_gold_secondary = 2131099956;

    private color() {}
  }

  /**
   * space_12 is a dimension id, not a size; resolve it through Resources to get pixels.
   */
  public static final class dimen {
    public static final int space_12 = 2131166560;

    private dimen() {}
  }

  /**
   * ic_warning_triangle has the same id value as the constant in the impl package.
   */
  public static final class drawable {
    public static final int ic_warning_triangle = 2131231294;

    public static final int loyalty_money_banners = 2131231384;

    private drawable() {}
  }

  private R() {}
}
