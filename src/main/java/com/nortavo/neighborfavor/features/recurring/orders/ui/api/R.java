package com.nortavo.neighborfavor.features.recurring.orders.ui.api;

public final class R {
  /**
   * Holds the same ID as the impl package's recurring_hero, so both name one drawable.
   */
  public static final class drawable {
    public static final int recurring_hero=0x7f080327;

    private drawable() {}
  }

  public static final class plurals {
    /**
     * Plural resource ID; resolve it with a quantity so the wording matches the count.
     */
    public static final int my_favor_items=0x7f110018;

    private plurals() {}
  }

  /**
   * String resource IDs for the scheduling option screen. Each is a static final int, so callers
   * inline the value when built; changing a value here alone leaves already built callers using the
   * old one.
   */
  public static final class string {
    public static final int my_favors_recurring_next_order=0x7f1303e2;

    public static final int recurring_orders_error_setting_scheduled_time=0x7f1304d1;

    public static final int recurring_orders_first_delivery=0x7f1304d3;

    public static final int recurring_orders_frequency=0x7f1304d4;

    public static final int recurring_orders_frequency_required=0x7f1304d5;

    public static final int recurring_orders_frequency_select=0x7f1304d6;

    public static final int recurring_orders_item_not_available_message=0x7f1304d7;

    public static final int recurring_orders_order_once=0x7f1304d8;

    public static final int recurring_orders_order_type_one_time=0x7f1304d9;

    public static final int recurring_orders_order_type_recurring=0x7f1304da;

    public static final int recurring_orders_order_type_save_badge=0x7f1304db;

    public static final int recurring_orders_save_ten_percent=0x7f1304dc;

    public static final int recurring_orders_schedule_it=0x7f1304dd;

    public static final int recurring_orders_select_date=0x7f1304de;

    public static final int recurring_orders_set_schedule=0x7f1304df;

    public static final int recurring_orders_set_schedule_hint=0x7f1304e0;

    /**
     * Private constructor: this class only holds constants and is never instantiated.
     */

    private string() {}
  }

  private R() {}
}
