package com.nortavo.neighborfavor.designsystemscomponents;

/**
 * Convenience class that offers variables for use in code as references to string resources
 */
public final class R$string {
  /**
   * These are resource IDs, not text. Pass them to getString, because the int itself is not the
   * string.
   */
  public static final int delete_question_mark = 0x7f13013a;

  public static final int edit_item = 0x7f13016b;

  public static final int menu_item_price_zero = 0x7f130383;

  public static final int menu_item_starting_at = 0x7f130384;

  public static final int menu_item_unavailable = 0x7f130385;

  public static final int remove_from_order = 0x7f1304e4;

  private R$string() { }
}
