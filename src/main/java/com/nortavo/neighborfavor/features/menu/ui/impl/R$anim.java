package com.nortavo.neighborfavor.features.menu.ui.impl;

/**
 * The ids are not one contiguous run, with a gap after slide_in_right, so refer to each one by
 * name.
 */
public final class R$anim {
  public static final int slide_in_left = 2130772025;

  public static final int slide_in_right = 2130772026;

  public static final int slide_out_left = 2130772029;

  public static final int slide_out_right = 2130772030;

  private R$anim() {
  }
}
