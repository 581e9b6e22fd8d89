package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

/**
 * Ids are compile-time constants inlined by callers; changed values need callers recompiled.
 */
public final class R$drawable {
  public static final int ic_arrow_left_blue = 2131231114;

  public static final int ic_caret_right_blue = 2131231143;

  public static final int ic_gift_card_frame = 2131231182;

  public static final int ic_x_close = 2131231297;

  private R$drawable() {
  }
}
