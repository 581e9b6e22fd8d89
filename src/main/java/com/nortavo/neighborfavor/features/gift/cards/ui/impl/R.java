package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

public final class R {
  /**
   * Ids are compile-time constants inlined by callers; changed values need callers recompiled.
   */
  public static final class drawable {
    public static final int ic_arrow_left_blue = 2131231114;

    public static final int ic_caret_right_blue = 2131231143;

    public static final int ic_gift_card_frame = 2131231182;

    public static final int ic_x_close = 2131231297;

    private drawable() {}
  }

  /**
   * Ids are compile-time constants, copied into code compiled against them, so changing a value here
   * needs those callers recompiled.
   */
  public static final class string {
    public static final int amount = 2131951690;

    public static final int cancel = 2131951751;

    public static final int close_icon = 2131951803;

    public static final int delivery_date = 2131951937;

    public static final int disclaimer_gift_cards = 2131951954;

    public static final int disclaimer_gift_cards_terms = 2131951955;

    public static final int disclaimer_gift_cards_url = 2131951956;

    public static final int enter_other_amount = 2131952019;

    public static final int error_purchasing_gift_card = 2131952052;

    public static final int from = 2131952111;

    public static final int generic_error_try_again = 2131952122;

    public static final int gift_card_amount_error = 2131952129;

    public static final int gift_card_design = 2131952130;

    public static final int gift_card_payment_method = 2131952131;

    public static final int gift_card_preview = 2131952132;

    public static final int gift_card_purchased_message_date = 2131952133;

    public static final int gift_card_purchased_message_soon = 2131952134;

    public static final int gift_card_selection = 2131952135;

    public static final int gift_card_sent = 2131952136;

    public static final int gift_purchased = 2131952137;

    public static final int give_a_gift_card = 2131952138;

    public static final int invalid_email = 2131952242;

    public static final int message = 2131952532;

    public static final int message_counter = 2131952533;

    public static final int message_optional = 2131952534;

    public static final int next = 2131952624;

    public static final int now = 2131952655;

    public static final int okay = 2131952659;

    public static final int other = 2131952725;

    public static final int payment_method = 2131952739;

    public static final int please_select_payment_method = 2131952766;

    public static final int please_try_again = 2131952767;

    public static final int purchase_gift = 2131952804;

    public static final int recipient_email = 2131952816;

    public static final int recipient_name = 2131952817;

    public static final int review_gift_card = 2131952882;

    public static final int to = 2131953733;

    public static final int try_again = 2131953739;

    public static final int write_a_message = 2131953786;

    public static final int your_name = 2131953798;

    /**
     * Private so this constants holder is never instantiated.
     */

    private string() {}
  }

  private R() {}
}
