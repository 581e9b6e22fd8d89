package com.nortavo.neighborfavor.features.home.toolbar.components;

/**
 * Raw resource ids. The private constructor keeps this class from ever being instantiated.
 */
public final class R$raw {
  static {
    promo_bell_dark = 2131886578;

    promo_bell_light = 2131886579;
  }

  public static final int promo_bell_dark;

  public static final int promo_bell_light;

  private R$raw() {}
}
