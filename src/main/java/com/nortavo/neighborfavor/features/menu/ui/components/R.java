package com.nortavo.neighborfavor.features.menu.ui.components;

public final class R {
  /**
   * ic_caret_right_blue has the same id value as the constant in the impl package.
   */
  public static final class drawable {
    public static final int ic_caret_right_blue = 2131231143;

    private drawable() {}
  }

  private R() {}
}
