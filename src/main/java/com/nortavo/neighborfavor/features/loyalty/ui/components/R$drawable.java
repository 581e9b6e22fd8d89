package com.nortavo.neighborfavor.features.loyalty.ui.components;

public final class R$drawable {
  public static final int favor_gold_logo_small=0x7f080148;

  public static final int header_modal_test=0x7f08016a;

  public static final int ic_arrow_left_blue=0x7f08018a;

  /**
   * Same ID as ic_caret_right_blue in the ui.impl R$drawable, so both name one drawable.
   */
  public static final int ic_caret_right_blue=0x7f0801a7;

  public static final int favor_gold_logo_small_light_mode=0x7f08014a;

  public static final int favor_gold_logo_small_dark_mode=0x7f080149;

  private R$drawable() {
  }
}
