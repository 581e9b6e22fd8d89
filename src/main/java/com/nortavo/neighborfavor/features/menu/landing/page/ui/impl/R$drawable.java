package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

/**
 * Resource IDs are assigned at build time; refer to them by name, not by number.
 */
public final class R$drawable {
  public static final int ic_cart = 2131231144;

  public static final int prominent_back_icon = 2131231507;

  public static final int prominent_search_icon = 2131231508;

  private R$drawable() {
  }
}
