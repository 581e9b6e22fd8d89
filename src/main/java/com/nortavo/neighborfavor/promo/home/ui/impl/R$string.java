package com.nortavo.neighborfavor.promo.home.ui.impl;

/**
 * String resource constants for this package. They are static final ints, so code that uses them
 * embeds the values at compile time.
 */
public final class R$string {
  public static final int empty_promo_center_body = 2131951999;

  public static final int empty_promo_center_title = 2131952000;

  public static final int expires_on = 2131952068;

  public static final int favor = 2131952080;

  public static final int navigate_up = 2131952618;

  public static final int promo_center_toolbar_title = 2131952783;

  private R$string() {
  }
}
