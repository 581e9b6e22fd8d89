package com.nortavo.neighborfavor.features.menu.ui.impl;

/**
 * ic_caret_right_blue and ic_warning_triangle have the same values as their copies in the
 * components and api packages, so any of those constants points to the same drawable.
 */
public final class R$drawable {
  public static final int arrow_left_blue = 2131230867;

  public static final int caret_down_small = 2131230918;

  public static final int custom_menu_header = 2131231010;

  public static final int ic_caret_right_blue = 2131231143;

  public static final int ic_cart = 2131231144;

  public static final int ic_checkbox_check_small = 2131231158;

  public static final int ic_clear = 2131231162;

  public static final int ic_edit = 2131231175;

  public static final int ic_slider_horizontal = 2131231269;

  public static final int ic_small_bag_add = 2131231270;

  public static final int ic_trash = 2131231289;

  public static final int ic_warning_triangle = 2131231294;

  public static final int ic_x_close = 2131231297;

  public static final int magnifying_glass_circle = 2131231404;

  public static final int prominent_back_icon = 2131231507;

  public static final int prominent_search_icon = 2131231508;

  private R$drawable() {
  }
}
