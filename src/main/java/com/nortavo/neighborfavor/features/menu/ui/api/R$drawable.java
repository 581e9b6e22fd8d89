package com.nortavo.neighborfavor.features.menu.ui.api;

/**
 * ic_warning_triangle has the same id value as the constant in the impl package.
 */
public final class R$drawable {
  public static final int ic_warning_triangle = 2131231294;

  public static final int loyalty_money_banners = 2131231384;

  private R$drawable() {
  }
}
