package com.nortavo.neighborfavor.features.cwe.ui.impl;

/**
 * Drawable id constants, each a fixed int. Changing one requires rebuilding every user. The
 * private constructor prevents instances.
 */
public final class R$drawable {
  public static final int cwe_green_circle_checkmark = 2131231011;

  public static final int cwe_ic_close = 2131231012;

  public static final int cwe_ic_focus = 2131231013;

  public static final int cwe_ic_help = 2131231014;

  public static final int cwe_ic_help_notification = 2131231015;

  public static final int cwe_ic_map_pin_door = 2131231016;

  public static final int cwe_ic_map_pin_merchant = 2131231017;

  public static final int cwe_ic_map_runner = 2131231018;

  public static final int ic_caret_right_blue = 2131231143;

  private R$drawable() {
  }
}
