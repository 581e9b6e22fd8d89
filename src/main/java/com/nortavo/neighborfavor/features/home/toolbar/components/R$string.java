package com.nortavo.neighborfavor.features.home.toolbar.components;

/**
 * String resource ids. The values are fixed when the class loads and never change after that.
 */
public final class R$string {
  static {
    pick_address = 2131952756;

    profile = 2131952780;

    promo_badge = 2131952782;
  }

  public static final int pick_address;

  public static final int profile;

  public static final int promo_badge;

  private R$string() {}
}
