package com.nortavo.neighborfavor.features.home.ui.impl;

public final class R {
  public static final class color {
    public static final int home_heb_red = 2131099928;

    private color() {}
  }

  public static final class drawable {
    public static final int home_back_arrow_circle = 2131231092;

    public static final int home_bag_inactive = 2131231093;

    public static final int home_favor_inactive = 2131231094;

    public static final int home_heb_inactive = 2131231095;

    public static final int home_magnifying_glass_inactive = 2131231096;

    private drawable() {}
  }

  public static final class string {
    public static final int home_discover = 2131952205;

    public static final int home_heb = 2131952206;

    public static final int home_orders = 2131952217;

    public static final int home_press_back_to_exit = 2131952218;

    public static final int home_search = 2131952219;

    private string() {}
  }

  private R() {}
}
