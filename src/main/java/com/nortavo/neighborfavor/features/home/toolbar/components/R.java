package com.nortavo.neighborfavor.features.home.toolbar.components;

public final class R {
  public static final class dimen {
    public static final int space_160 = 2131166566;

    public static final int space_24 = 2131166570;

    public static final int space_8 = 2131166589;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_caret_down_small = 2131231142;

    public static final int ic_notification_badge = 2131231229;

    public static final int map_marker = 2131231413;

    public static final int person_fill_circle = 2131231491;

    private drawable() {}
  }

  public static final class raw {
    public static final int promo_bell_dark = 2131886578;

    public static final int promo_bell_light = 2131886579;

    private raw() {}
  }

  public static final class string {
    public static final int pick_address = 2131952756;

    public static final int profile = 2131952780;

    public static final int promo_badge = 2131952782;

    private string() {}
  }

  private R() {}
}
