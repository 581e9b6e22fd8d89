package com.nortavo.neighborfavor.features.merchant.header.ui.impl;

public final class R$drawable {
  public static final int bag_twotone = 2131230887;

  public static final int gold_tag = 2131231072;

  public static final int ic_caret_right_blue = 2131231143;

  public static final int ic_x_close = 2131231297;

  public static final int menu_pin_twotone = 2131231425;

  /**
   * The private constructor means this class holds only constant resource IDs and is never
   * instantiated.
   */
  private R$drawable() {
  }
}
