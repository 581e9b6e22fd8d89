package com.nortavo.neighborfavor.features.tip.ui.components;

public final class R {
  /**
   * Holds drawable resource IDs only; the private constructor prevents instantiation.
   */
  public static final class drawable {
    public static final int ic_x_mark_small_red_primary = 2131231298;

    private drawable() {}
  }

  private R() {}
}
