package com.nortavo.neighborfavor.features.recurring.orders.ui.impl;

public final class R$drawable {
  /**
   * Holds the same ID as the api package's recurring_hero, so both name one drawable.
   */
  public static final int recurring_hero=0x7f080327;

  private R$drawable() {
  }
}
