package com.nortavo.neighborfavor.features.home.toolbar.components;

/**
 * Dimension resource ids. The static block assigns each final field exactly once.
 */
public final class R$dimen {
  static {
    space_160 = 2131166566;

    space_24 = 2131166570;

    space_8 = 2131166589;
  }

  public static final int space_160;

  public static final int space_24;

  public static final int space_8;

  private R$dimen() {}
}
