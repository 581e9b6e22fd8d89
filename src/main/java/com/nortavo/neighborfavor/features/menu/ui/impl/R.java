package com.nortavo.neighborfavor.features.menu.ui.impl;

public final class R {
  /**
   * The ids are not one contiguous run, with a gap after slide_in_right, so refer to each one by
   * name.
   */
  public static final class anim {
    public static final int slide_in_left = 2130772025;

    public static final int slide_in_right = 2130772026;

    public static final int slide_out_left = 2130772029;

    public static final int slide_out_right = 2130772030;

    private anim() {}
  }

  /**
   * space_40 lives here, while space_12 is declared in the api package's R$dimen.
   */
  public static final class dimen {
    public static final int discover_categories_card_image_width = 2131165403;

    public static final int space_40 = 2131166576;

    private dimen() {}
  }

  /**
   * ic_caret_right_blue and ic_warning_triangle have the same values as their copies in the
   * components and api packages, so any of those constants points to the same drawable.
   */
  public static final class drawable {
    public static final int arrow_left_blue = 2131230867;

    public static final int caret_down_small = 2131230918;

    public static final int custom_menu_header = 2131231010;

    public static final int ic_caret_right_blue = 2131231143;

    public static final int ic_cart = 2131231144;

    public static final int ic_checkbox_check_small = 2131231158;

    public static final int ic_clear = 2131231162;

    public static final int ic_edit = 2131231175;

    public static final int ic_slider_horizontal = 2131231269;

    public static final int ic_small_bag_add = 2131231270;

    public static final int ic_trash = 2131231289;

    public static final int ic_warning_triangle = 2131231294;

    public static final int ic_x_close = 2131231297;

    public static final int magnifying_glass_circle = 2131231404;

    public static final int prominent_back_icon = 2131231507;

    public static final int prominent_search_icon = 2131231508;

    public static final int filters_list = 0x7f080002;

    private drawable() {}
  }

  /**
   * nav_host_fragment is an int view id; use it to look up the view.
   */
  public static final class id {
    public static final int nav_host_fragment = 2131362860;

    private id() {}
  }

  /**
   * activity_navigation is a layout id; inflate it to obtain the views.
   */
  public static final class layout {
    public static final int activity_navigation = 2131558459;

    private layout() {}
  }

  /**
   * Each constant is an int resource id, not the text itself. Resolve it through Resources.getString
   * before display, and pass format arguments to the overload that takes them where the string
   * expects them.
   */
  public static final class string {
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

    public static final int menu_error_loading_next_page = 0x7f130003;

    public static final int menu_not_available = 0x7f130004;

    private string() {}
  }

  private R() {}
}
