package com.nortavo.neighborfavor.features.credits.ui.impl;

public final class R {
  public static final class dimen {
    /**
     * Android resource ID. Refer to it by name, never by number.
     */
    public static final int space_12 = 2131166560;

    private dimen() {}
  }

  /**
   * Drawable resource IDs for Android lookups. Reference the fields by name, because the numbers may
   * change.
   */
  public static final class drawable {
    public static final int favor_logo = 2131231057;

    public static final int heb_logo = 2131231083;

    public static final int ic_gift = 2131231181;

    public static final int ic_no_ticket = 2131231228;

    public static final int ic_ticket = 2131231288;

    public static final int ic_x_close = 2131231297;

    private drawable() {}
  }

  /**
   * String resource IDs. Each value is an int key for an Android resource lookup, not the text
   * itself. The numbers may differ between builds, so store or compare them only through these field
   * names.
   */
  public static final class string {
    public static final int apply_code = 2131951709;

    public static final int apply_now = 2131951710;

    public static final int claim_offer = 2131951798;

    public static final int code_applied = 2131951807;

    public static final int continue_offer = 2131951858;

    public static final int credit_type_delivery = 2131951882;

    public static final int credit_type_order = 2131951883;

    public static final int credits = 2131951884;

    public static final int days_to_expire_code = 2131951912;

    public static final int enter_code = 2131952017;

    public static final int enter_promo_code_or_gift_card = 2131952021;

    public static final int error = 2131952024;

    public static final int gift_card = 2131952128;

    public static final int heb_banner_description = 2131952169;

    public static final int heb_banner_title = 2131952170;

    public static final int heb_card_url = 2131952171;

    public static final int no_credits = 2131952635;

    public static final int no_credits_subtitle = 2131952636;

    public static final int ok = 2131952657;

    public static final int oops = 2131952661;

    public static final int see_all_offers = 2131953168;

    /**
     * Private constructor keeps this constants holder from being instantiated.
     */

    private string() {}
  }

  public static final class style {
    /**
     * Android style resource ID. Refer to it by field name.
     */
    public static final int Favor_ResizableDialog = 2132017846;

    private style() {}
  }

  private R() {}
}
