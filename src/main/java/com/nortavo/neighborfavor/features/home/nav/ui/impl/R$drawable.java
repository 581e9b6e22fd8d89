package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public final class R$drawable {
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

  private R$drawable() {}
}
