package com.nortavo.neighborfavor.features.cwe.ui.impl;

/**
 * String id constants for this screen, all final ints. Changing one forces rebuilding readers. The
 * private constructor keeps the class non-instantiable.
 */
public final class R$string {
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

  private R$string() {
  }
}
