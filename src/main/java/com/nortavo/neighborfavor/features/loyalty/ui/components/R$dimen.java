package com.nortavo.neighborfavor.features.loyalty.ui.components;

/**
 * Static final ints are inlined into callers at compile time.
 */
public final class R$dimen {
  public static final int space_80=0x7f07057e;

  private R$dimen() {
  }
}
