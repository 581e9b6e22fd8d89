package com.nortavo.neighborfavor.features.recurring.orders.ui.api;

/**
 * Holds the same ID as the impl package's recurring_hero, so both name one drawable.
 */
public final class R$drawable {
  public static final int recurring_hero=0x7f080327;

  private R$drawable() {
  }
}
