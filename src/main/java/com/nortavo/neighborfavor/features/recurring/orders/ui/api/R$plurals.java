package com.nortavo.neighborfavor.features.recurring.orders.ui.api;

public final class R$plurals {
  /**
   * Plural resource ID; resolve it with a quantity so the wording matches the count.
   */
  public static final int my_favor_items=0x7f110018;

  private R$plurals() {
  }
}
