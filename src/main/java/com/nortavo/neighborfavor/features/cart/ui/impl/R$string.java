package com.nortavo.neighborfavor.features.cart.ui.impl;

/**
 * These are inlined int constants; readers must be rebuilt if values change.
 */
public final class R$string {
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

  private R$string() {
  }
}
