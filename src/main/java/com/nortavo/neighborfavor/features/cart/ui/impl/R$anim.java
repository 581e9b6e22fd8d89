package com.nortavo.neighborfavor.features.cart.ui.impl;

/**
 * These are inlined int constants; readers must be rebuilt if values change.
 */
public final class R$anim {
  public static final int hold = 2130772002;

  public static final int slide_in_right = 2130772026;

  public static final int slide_up_in = 2130772031;

  private R$anim() {
  }
}
