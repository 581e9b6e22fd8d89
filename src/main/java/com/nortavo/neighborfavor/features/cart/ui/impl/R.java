package com.nortavo.neighborfavor.features.cart.ui.impl;

public final class R {
  /**
   * These are inlined int constants; readers must be rebuilt if values change.
   */
  public static final class anim {
    public static final int hold = 2130772002;

    public static final int slide_in_right = 2130772026;

    public static final int slide_up_in = 2130772031;

    private anim() {}
  }

  public static final class color {
    /**
     * This is the only color constant here; it is inlined into readers at compile time.
     */
    public static final int loyalty_gold_secondary = 2131099956;

    private color() {}
  }

  /**
   * These are inlined int constants; readers must be rebuilt if values change.
   */
  public static final class drawable {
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

    private drawable() {}
  }

  public static final class plurals {
    /**
     * This id and my_favor_items_with_limit are distinct, so choosing one selects a different plural
     * set.
     */
    public static final int my_favor_items = 2131820568;

    public static final int my_favor_items_with_limit = 2131820569;

    private plurals() {}
  }

  /**
   * These are inlined int constants; readers must be rebuilt if values change.
   */
  public static final class string {
    public static final int add_a_note = 2131951659;

    public static final int add_to_cart = 2131951670;

    /**
     * This is a separate id from add_to_cart; swapping them changes which text is shown.
     */
    public static final int add_to_cart_with_price = 2131951671;

    public static final int cart_cta_add_to_next_order = 2131951773;

    public static final int cart_cta_update_recurring_order = 2131951774;

    public static final int cart_eta_label = 2131951775;

    /**
     * Same value as cart_you_might_also_like in the api R$string.
     */
    public static final int cart_you_might_also_like = 2131951781;

    public static final int continue_to_checkout = 2131951859;

    public static final int custom_item = 2131951890;

    /**
     * The body, button and title for the item-limit dialog are three separate ids.
     */
    public static final int dialog_body_heb_item_limit = 2131951948;

    public static final int dialog_button_heb_item_limit = 2131951949;

    public static final int dialog_ok = 2131951950;

    public static final int dialog_title_heb_item_limit = 2131951951;

    public static final int error = 2131952024;

    public static final int error_add_to_cart = 2131952026;

    public static final int error_button_text = 2131952028;

    public static final int error_loading_menu_item = 2131952047;

    public static final int error_title = 2131952056;

    public static final int generic_error_try_again = 2131952122;

    public static final int item_limits = 2131952258;

    public static final int item_modification_modification_failed_body = 2131952259;

    public static final int item_modification_modification_failed_title = 2131952260;

    public static final int loyalty_gold_toast_text = 2131952330;

    public static final int max_cart_error = 2131952499;

    public static final int max_cart_error_title = 2131952500;

    public static final int navigate_up = 2131952618;

    public static final int ok = 2131952657;

    public static final int order_details = 2131952671;

    public static final int recommended_for_you = 2131952818;

    public static final int recurring_locked_dialog_body = 2131952821;

    public static final int recurring_locked_dialog_title = 2131952822;

    public static final int remove = 2131952867;

    public static final int required = 2131952873;

    public static final int retry = 2131952880;

    public static final int special_instructions_disclaimer = 2131953214;

    public static final int update_item = 2131953752;

    /**
     * This is a separate id from update_item, matching the add_to_cart pair.
     */
    public static final int update_item_with_price = 2131953753;

    public static final int write_in_custom_item = 2131953788;

    public static final int add_some_ons = 0x7f130002;

    private string() {}
  }

  private R() {}
}
