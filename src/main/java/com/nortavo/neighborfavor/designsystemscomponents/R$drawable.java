package com.nortavo.neighborfavor.designsystemscomponents;

/**
 * Convenience class that offers variables for use in code as references to drawables
 */
public final class R$drawable {
  /**
   * These are resource IDs, not drawables. Each must match the compiled resource table, so they
   * must not be edited by hand.
   */
  public static final int ellipsis_horizontal = 0x7f08013e;

  public static final int ic_add = 0x7f080180;

  public static final int ic_caret_right_blue = 0x7f0801a7;

  public static final int ic_clear = 0x7f0801ba;

  public static final int ic_edit = 0x7f0801c7;

  public static final int ic_subtract = 0x7f08022f;

  public static final int ic_trash_core_red_primary = 0x7f08023a;

  public static final int ic_trash_red = 0x7f08023c;

  private R$drawable() { }
}
