package com.nortavo.neighborfavor.features.cart.ui.impl;

/**
 * These are inlined int constants; readers must be rebuilt if values change.
 */
public final class R$drawable {
  public static final int caret_down_small = 2131230918;

  public static final int caret_up_small = 2131230922;

  public static final int check_circle_fill = 2131230950;

  public static final int favor_gold_star_group = 2131231053;

  /**
   * The disabled and enabled add icons have separate ids; the caller picks one by state.
   */
  public static final int ic_add_disabled = 2131231109;

  public static final int ic_add_enabled = 2131231110;

  public static final int ic_arrow_left_blue = 2131231114;

  public static final int ic_info = 2131231197;

  public static final int ic_minus_large = 2131231219;

  public static final int ic_plus_large = 2131231242;

  /**
   * The subtract icons follow the same disabled and enabled split as the add icons.
   */
  public static final int ic_subtract_disabled = 2131231283;

  public static final int ic_subtract_enabled = 2131231284;

  public static final int test_punch_img = 2131231881;

  private R$drawable() {
  }
}
