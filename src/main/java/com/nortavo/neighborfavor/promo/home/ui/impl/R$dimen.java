package com.nortavo.neighborfavor.promo.home.ui.impl;

/**
 * Holds only an inlined compile-time constant, and the private constructor blocks instantiation.
 */
public final class R$dimen {
  public static final int space_2 = 2131166567;

  private R$dimen() {
  }
}
