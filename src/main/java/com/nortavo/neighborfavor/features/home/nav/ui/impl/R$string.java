package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public final class R$string {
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

  private R$string() {}
}
