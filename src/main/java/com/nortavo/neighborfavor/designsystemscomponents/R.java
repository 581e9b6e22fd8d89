package com.nortavo.neighborfavor.designsystemscomponents;

public final class R {
  /**
   * Convenience class that offers variables for use in code as references to layout dimensions.
   */
  public static final class dimen {
    /**
     * This is a resource ID, not a size. Resolve it through Resources to get pixels.
     */
    public static final int space_4 = 0x7f07056f;

    private dimen() {}
  }

  /**
   * Convenience class that offers variables for use in code as references to drawables
   */
  public static final class drawable {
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

    public static final int ic_remove = 0x7f080000;

    private drawable() {}
  }

  public static final class id {
    public static final int progress_button_destructive = 0x7f0a0000;

    public static final int progress_button_primary = 0x7f0a0001;

    public static final int progress_button_secondary = 0x7f0a0002;

    public static final int progress_button_secondary_destructive = 0x7f0a0003;

    public static final int progress_indicator_destructive = 0x7f0a0004;

    public static final int progress_indicator_primary = 0x7f0a0005;

    public static final int progress_indicator_secondary = 0x7f0a0006;

    public static final int progress_indicator_secondary_destructive = 0x7f0a0007;

    public static final int widget_card_spinner_item_declined = 0x7f0a0008;

    public static final int widget_card_spinner_item_default = 0x7f0a0009;

    public static final int widget_card_spinner_item_image = 0x7f0a000a;

    public static final int widget_card_spinner_item_title = 0x7f0a000b;

    public static final int widget_favor_spinner_animation = 0x7f0a000c;

    public static final int widget_favor_spinner_background = 0x7f0a000d;

    public static final int widget_spinner_item_bottom_line = 0x7f0a000e;

    public static final int widget_spinner_item_check_image = 0x7f0a000f;

    public static final int widget_spinner_item_title = 0x7f0a0010;

    private id() {}
  }

  public static final class layout {
    public static final int widget_favor_spinner = 0x7f0d0000;

    public static final int widget_progress_button = 0x7f0d0001;

    private layout() {}
  }

  /**
   * Convenience class that offers variables for use in code as references to string resources
   */
  public static final class string {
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

    public static final int custom_menu_item_edit = 0x7f130000;

    public static final int custom_menu_item_remove = 0x7f130001;

    private string() {}
  }

  private R() {}
}
