package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public final class R {
  public static final class drawable {
    /**
     * Drawable ids are build-specific, so always go through these fields. Persisting or comparing
     * the raw numbers breaks after resources change.
     */
    public static final int home_nav_back_arrow_circle=0x7f080179;

    public static final int home_nav_ic_favor_logo=0x7f08017a;

    public static final int home_nav_ic_heb_logo=0x7f08017b;

    public static final int home_nav_ic_magnifying_glass=0x7f08017c;

    public static final int home_nav_ic_orders_clock=0x7f08017d;

    public static final int ic_bell=0x7f080194;

    public static final int ic_mapmarker_small=0x7f0801f0;

    public static final int ic_person=0x7f0801ff;

    public static final int ic_x_close=0x7f080241;

    private drawable() {}
  }

  public static final class string {
    /**
     * String ids change whenever resources are added or removed. Use the fields at runtime and never
     * keep the numeric values across builds.
     */
    public static final int home_nav_close=0x7f13024f;

    public static final int home_nav_icon_description_favor_logo=0x7f130250;

    public static final int home_nav_icon_description_heb_logo=0x7f130251;

    public static final int home_nav_icon_description_location=0x7f130252;

    public static final int home_nav_icon_description_notifications=0x7f130253;

    public static final int home_nav_icon_description_orders=0x7f130254;

    public static final int home_nav_icon_description_profile=0x7f130255;

    public static final int home_nav_icon_description_search=0x7f130256;

    public static final int home_nav_press_back_to_exit=0x7f130257;

    public static final int home_nav_search_button_text=0x7f130258;

    private string() {}
  }

  private R() {}
}
