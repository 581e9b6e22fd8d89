package com.nortavo.neighborfavor.features.menu.ui.components;

/**
 * ic_caret_right_blue has the same id value as the constant in the impl package.
 */
public final class R$drawable {
  public static final int ic_caret_right_blue = 2131231143;

  private R$drawable() {
  }
}
