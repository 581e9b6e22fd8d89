package com.nortavo.neighborfavor.features.cart.ui.impl;

public final class R$plurals {
  /**
   * This id and my_favor_items_with_limit are distinct, so choosing one selects a different plural
   * set.
   */
  public static final int my_favor_items = 2131820568;

  public static final int my_favor_items_with_limit = 2131820569;

  private R$plurals() {
  }
}
