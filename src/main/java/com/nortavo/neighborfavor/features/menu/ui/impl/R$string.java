package com.nortavo.neighborfavor.features.menu.ui.impl;

/**
 * Each constant is an int resource id, not the text itself. Resolve it through Resources.getString
 * before display, and pass format arguments to the overload that takes them where the string
 * expects them.
 */
public final class R$string {
  public static final int add_custom_item = 2131951665;

  public static final int announcement = 2131951700;

  public static final int available_all_day = 2131951714;

  public static final int cancel = 2131951751;

  public static final int cart_transferred = 2131951779;

  public static final int close = 2131951801;

  public static final int currently_unavailable = 2131951889;

  public static final int delete_item = 2131951929;

  public static final int dismiss = 2131951966;

  public static final int done = 2131951967;

  public static final int empty_custom_menu_message = 2131951996;

  public static final int empty_custom_menu_title = 2131951997;

  public static final int empty_search_message = 2131952001;

  public static final int empty_search_title = 2131952002;

  public static final int enter_custom_item = 2131952018;

  public static final int filter = 2131952096;

  public static final int formatted_time_range = 2131952108;

  public static final int loading_fail_subtitle = 2131952287;

  public static final int loading_pagination_fail = 2131952288;

  public static final int menu_available_at = 2131952505;

  public static final int menu_available_today = 2131952506;

  public static final int menu_available_tomorrow = 2131952507;

  public static final int menu_available_until = 2131952508;

  public static final int menu_cart_load_error_description = 2131952511;

  public static final int menu_cart_load_error_title = 2131952512;

  public static final int menu_items_unavailable_description = 2131952518;

  public static final int menu_items_updated_description = 2131952519;

  public static final int menu_landing_page_unavailable_body = 2131952522;

  public static final int menu_landing_page_unavailable_title = 2131952523;

  public static final int no_results_message = 2131952645;

  public static final int no_results_title = 2131952646;

  public static final int read_more = 2131952812;

  public static final int reset = 2131952875;

  public static final int retry = 2131952880;

  public static final int schedule = 2131953139;

  public static final int search_for_items = 2131953158;

  public static final int search_icon = 2131953159;

  public static final int see_all = 2131953166;

  public static final int shop_by_aisle = 2131953197;

  public static final int shop_the_menu = 2131953198;

  public static final int something_went_wrong = 2131953210;

  public static final int this_favor = 2131953729;

  public static final int updated_menu = 2131953755;

  public static final int updated_menu_description = 2131953756;

  public static final int whoops = 2131953785;

  public static final int write_new_item = 2131953789;

  private R$string() {
  }
}
