package com.nortavo.neighborfavor.features.recurring.orders.ui.impl;

public final class R {
  public static final class drawable {
    /**
     * Holds the same ID as the api package's recurring_hero, so both name one drawable.
     */
    public static final int recurring_hero=0x7f080327;

    private drawable() {}
  }

  /**
   * String resource IDs for the edit schedule screen and its dialogs. Each is a static final int, so
   * callers inline the value when built; changing a value here requires rebuilding every caller for
   * it to take effect.
   */
  public static final class string {
    public static final int error_dialog_ok=0x7f1301a1;

    public static final int recurring_orders_edit_schedule_confirm=0x7f1304b9;

    public static final int recurring_orders_edit_schedule_confirm_dialog_body=0x7f1304ba;

    public static final int recurring_orders_edit_schedule_confirm_dialog_title=0x7f1304bb;

    public static final int recurring_orders_edit_schedule_dialog_dismiss=0x7f1304bc;

    public static final int recurring_orders_edit_schedule_error_action=0x7f1304bd;

    public static final int recurring_orders_edit_schedule_error_dialog_body=0x7f1304be;

    public static final int recurring_orders_edit_schedule_error_dialog_cta=0x7f1304bf;

    public static final int recurring_orders_edit_schedule_error_title=0x7f1304c0;

    public static final int recurring_orders_edit_schedule_get_it_now=0x7f1304c3;

    public static final int recurring_orders_edit_schedule_get_now_dialog_body=0x7f1304c4;

    public static final int recurring_orders_edit_schedule_get_now_dialog_primary=0x7f1304c5;

    public static final int recurring_orders_edit_schedule_get_now_dialog_title=0x7f1304c6;

    public static final int recurring_orders_edit_schedule_locked_dialog_body=0x7f1304c7;

    public static final int recurring_orders_edit_schedule_locked_dialog_title=0x7f1304c8;

    public static final int recurring_orders_edit_schedule_next_delivery=0x7f1304c9;

    public static final int recurring_orders_edit_schedule_select_date_time=0x7f1304ca;

    public static final int recurring_orders_edit_schedule_skip_dialog_body=0x7f1304cb;

    public static final int recurring_orders_edit_schedule_skip_dialog_primary=0x7f1304cc;

    public static final int recurring_orders_edit_schedule_skip_dialog_title=0x7f1304cd;

    public static final int recurring_orders_edit_schedule_skip_once=0x7f1304ce;

    public static final int recurring_orders_edit_schedule_subtitle=0x7f1304cf;

    public static final int recurring_orders_edit_schedule_title=0x7f1304d0;

    /**
     * Private constructor: this class only holds constants and is never instantiated.
     */

    private string() {}
  }

  private R() {}
}
