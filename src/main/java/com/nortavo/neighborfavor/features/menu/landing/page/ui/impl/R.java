package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

public final class R {
  /**
   * Resource IDs are assigned at build time; refer to them by name, not by number.
   */
  public static final class drawable {
    public static final int ic_cart = 2131231144;

    public static final int prominent_back_icon = 2131231507;

    public static final int prominent_search_icon = 2131231508;

    private drawable() {}
  }

  /**
   * String resource IDs for the landing page; refer to them by name, because build tooling assigns
   * the numbers.
   */
  public static final class string {
    public static final int menu_bubble_no_results_message = 2131952509;

    public static final int menu_bubble_no_results_title = 2131952510;

    public static final int menu_landing_back_icon = 2131952520;

    public static final int menu_landing_dismiss = 2131952521;

    public static final int menu_landing_search_icon = 2131952524;

    public static final int menu_landing_something_went_wrong = 2131952526;

    public static final int menu_landing_whoops = 2131952527;

    private string() {}
  }

  private R() {}
}
