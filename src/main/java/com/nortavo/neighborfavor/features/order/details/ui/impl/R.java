package com.nortavo.neighborfavor.features.order.details.ui.impl;

public final class R {
  /**
   * Animation resource ids; each value must match the packaged resource table, or the lookup fails.
   */
  public static final class anim {
    public static final int order_details_slide_in_left = 2130772018;

    public static final int order_details_slide_in_right = 2130772019;

    public static final int order_details_slide_out_left = 2130772020;

    public static final int order_details_slide_out_right = 2130772021;

    private anim() {}
  }

  /**
   * String resource ids for the order details screen. Each value must match the packaged resource
   * table; a mismatched value resolves to the wrong text or throws on lookup.
   */
  public static final class string {
    public static final int order_details_add_items_action_content_description = 2131952672;

    public static final int order_details_add_items_for_the_next_order_only = 2131952674;

    public static final int order_details_add_items_section_title = 2131952675;

    public static final int order_details_address_section_title = 2131952676;

    public static final int order_details_announcement_dialog_cta = 2131952677;

    public static final int order_details_cancel_button = 2131952679;

    public static final int order_details_cancel_dialog_body = 2131952680;

    public static final int order_details_cancel_dialog_confirm = 2131952681;

    public static final int order_details_cancel_dialog_dismiss = 2131952682;

    public static final int order_details_cancel_dialog_title = 2131952683;

    public static final int order_details_error_action = 2131952685;

    public static final int order_details_error_dialog_body = 2131952686;

    public static final int order_details_error_dialog_cta = 2131952687;

    public static final int order_details_error_dialog_title = 2131952688;

    public static final int order_details_error_title = 2131952689;

    public static final int order_details_estimate_error_action = 2131952690;

    public static final int order_details_estimate_error_title = 2131952691;

    public static final int order_details_estimate_info_content_description = 2131952692;

    public static final int order_details_estimate_section_title = 2131952693;

    public static final int order_details_footer_disclaimer = 2131952694;

    public static final int order_details_items_cadence_line_one = 2131952696;

    public static final int order_details_items_cadence_line_other = 2131952697;

    public static final int order_details_max_cart_error = 2131952698;

    public static final int order_details_max_cart_error_cta = 2131952699;

    public static final int order_details_max_cart_error_title = 2131952700;

    public static final int order_details_payment_section_title = 2131952701;

    public static final int order_details_recurring_items_edit_action = 2131952702;

    public static final int order_details_recurring_items_section_title = 2131952703;

    public static final int order_details_recurring_schedule_section_title = 2131952704;

    public static final int order_details_schedule_section_title = 2131952706;

    public static final int order_details_section_title = 2131952707;

    /**
     * The private constructor blocks instantiation, so the ids are only reachable as static
     * constants.
     */

    private string() {}
  }

  private R() {}
}
