package com.nortavo.neighborfavor.features.merchant.header.ui.impl;

public final class R {
  public static final class drawable {
    public static final int bag_twotone = 2131230887;

    public static final int gold_tag = 2131231072;

    public static final int ic_caret_right_blue = 2131231143;

    public static final int ic_x_close = 2131231297;

    public static final int menu_pin_twotone = 2131231425;

    /**
     * The private constructor means this class holds only constant resource IDs and is never
     * instantiated.
     */

    private drawable() {}
  }

  public static final class string {
    /**
     * accepting_orders_until and open_now share their IDs with the header data module's R$string, so
     * they name the same resource.
     */
    public static final int accepting_orders_until = 2131951646;

    public static final int choose_location_title = 2131951797;

    public static final int close = 2131951801;

    public static final int currently_closed = 2131951888;

    public static final int delivery_fee = 2131951938;

    public static final int discover_favor_gold = 2131951961;

    public static final int open_now = 2131952663;

    public static final int schedule = 2131953139;

    public static final int start_choose_location = 2131953216;

    public static final int this_favor = 2131953729;

    public static final int this_is_a_custom_favor = 2131953730;

    private string() {}
  }

  private R() {}
}
