package com.nortavo.neighborfavor.features.home.ui.impl;

/**
 * Color resource id. The single field is assigned once during class initialization.
 */
public final class R$color {
  static {
    home_heb_red = 2131099928;
  }

  public static final int home_heb_red;

  private R$color() {}
}
