package com.nortavo.neighborfavor.features.pta.ui.impl;

/**
 * Dimension resource IDs, kept as static constants; the class is never instantiated.
 */
public final class R$dimen {
  public static final int bottom_sheet_corner_radius = 2131165286;

  public static final int space_80 = 2131166590;

  private R$dimen() {
  }
}
