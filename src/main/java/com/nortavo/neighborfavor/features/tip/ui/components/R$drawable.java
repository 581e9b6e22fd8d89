package com.nortavo.neighborfavor.features.tip.ui.components;

/**
 * Holds drawable resource IDs only; the private constructor prevents instantiation.
 */
public final class R$drawable {
  public static final int ic_x_mark_small_red_primary = 2131231298;

  private R$drawable() {
  }
}
