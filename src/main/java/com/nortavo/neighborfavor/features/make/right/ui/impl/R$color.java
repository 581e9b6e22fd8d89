package com.nortavo.neighborfavor.features.make.right.ui.impl;

public final class R$color {
  /**
   * This is an Android resource ID, so refer to it by name and not by its number.
   */
  public static final int make_right_gradient_bottom = 2131100565;

  private R$color() {
  }
}
