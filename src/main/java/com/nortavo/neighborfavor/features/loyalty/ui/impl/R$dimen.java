package com.nortavo.neighborfavor.features.loyalty.ui.impl;

/**
 * Values here are inlined at compile time, so changing one needs its callers rebuilt.
 */
public final class R$dimen {
  public static final int space_24=0x7f07056a;

  private R$dimen() {
  }
}
