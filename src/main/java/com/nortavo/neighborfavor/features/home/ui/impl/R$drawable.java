package com.nortavo.neighborfavor.features.home.ui.impl;

/**
 * Drawable resource ids for this package. Each int is final and is assigned only in the static
 * initializer.
 */
public final class R$drawable {
  static {
    home_back_arrow_circle = 2131231092;

    home_bag_inactive = 2131231093;

    home_favor_inactive = 2131231094;

    home_heb_inactive = 2131231095;

    home_magnifying_glass_inactive = 2131231096;
  }

  public static final int home_back_arrow_circle;

  public static final int home_bag_inactive;

  public static final int home_favor_inactive;

  public static final int home_heb_inactive;

  public static final int home_magnifying_glass_inactive;

  private R$drawable() {}
}
