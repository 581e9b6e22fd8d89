package com.nortavo.neighborfavor.features.schedule.orders.ui.api;

public final class R {
  /**
   * ic_x_close keeps the same ID as the referral module's copy, so both refer to one drawable.
   */
  public static final class drawable {
    public static final int ic_x_close = 2131231297;

    public static final int scheduled_orders_xmark_sign_circle = 2131231617;

    private drawable() {}
  }

  /**
   * String IDs for the scheduling screens. They must follow the app resource table, or lookups
   * resolve to other strings. error_title has the same ID as error_title in the referral module.
   */
  public static final class string {
    public static final int choose_delivery_time = 2131951796;

    public static final int confirm = 2131951846;

    public static final int deliver_now = 2131951932;

    public static final int error_button_text = 2131952028;

    public static final int error_dialog_ok = 2131952033;

    public static final int error_title = 2131952056;

    public static final int get_your_delivery = 2131952126;

    public static final int item_not_available_dialog_primary = 2131952261;

    public static final int item_not_available_dialog_secondary = 2131952262;

    public static final int item_not_available_message = 2131952263;

    public static final int item_not_available_title = 2131952264;

    public static final int schedule_window_central_timezone_daylight_savings = 2131953141;

    public static final int schedule_window_central_timezone_standard = 2131953142;

    public static final int scheduled_orders_confirmation_toast_title = 2131953144;

    public static final int scheduled_orders_error_setting_scheduled_time = 2131953146;

    public static final int scheduled_orders_merchant_closed_description = 2131953148;

    public static final int scheduled_orders_merchant_closed_title = 2131953149;

    public static final int scheduled_orders_order_detail_info_label = 2131953155;

    private string() {}
  }

  private R() {}
}
