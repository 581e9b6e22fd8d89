package com.nortavo.neighborfavor.features.cwe.ui.impl;

public final class R {
  /**
   * Dimension id constants, read-only and shared with users.
   */
  public static final class dimen {
    public static final int cwe_icon_map_pin_large_width = 2131165348;

    public static final int cwe_icon_map_runner_width = 2131165349;

    private dimen() {}
  }

  /**
   * Drawable id constants, each a fixed int. Changing one requires rebuilding every user. The
   * private constructor prevents instances.
   */
  public static final class drawable {
    public static final int cwe_green_circle_checkmark = 2131231011;

    public static final int cwe_ic_close = 2131231012;

    public static final int cwe_ic_focus = 2131231013;

    public static final int cwe_ic_help = 2131231014;

    public static final int cwe_ic_help_notification = 2131231015;

    public static final int cwe_ic_map_pin_door = 2131231016;

    public static final int cwe_ic_map_pin_merchant = 2131231017;

    public static final int cwe_ic_map_runner = 2131231018;

    public static final int ic_caret_right_blue = 2131231143;

    private drawable() {}
  }

  /**
   * Raw resource ids for two separate map style files.
   */
  public static final class raw {
    public static final int cwe_map_style = 2131886082;

    public static final int cwe_map_style_legacy = 2131886083;

    private raw() {}
  }

  /**
   * String id constants for this screen, all final ints. Changing one forces rebuilding readers. The
   * private constructor keeps the class non-instantiable.
   */
  public static final class string {
    public static final int cwe_close_button = 2131951894;

    public static final int cwe_dialog_error_button = 2131951895;

    public static final int cwe_dialog_error_title = 2131951896;

    public static final int cwe_enable_in_settings = 2131951897;

    public static final int cwe_favor_has_completed = 2131951898;

    public static final int cwe_help_button = 2131951899;

    public static final int cwe_important_notifications = 2131951900;

    public static final int cwe_map_auto_focus_button = 2131951901;

    public static final int cwe_map_endpoint_error = 2131951902;

    public static final int cwe_not_now = 2131951904;

    public static final int cwe_please_enable_notifications = 2131951909;

    public static final int cwe_promo_code_applied = 2131951910;

    public static final int cwe_reorder_failed = 2131951911;

    private string() {}
  }

  private R() {}
}
