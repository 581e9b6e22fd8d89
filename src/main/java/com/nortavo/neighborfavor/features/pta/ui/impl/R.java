package com.nortavo.neighborfavor.features.pta.ui.impl;

public final class R {
  /**
   * Dimension resource IDs, kept as static constants; the class is never instantiated.
   */
  public static final class dimen {
    public static final int bottom_sheet_corner_radius = 2131165286;

    public static final int space_80 = 2131166590;

    private dimen() {}
  }

  /**
   * Drawable resource IDs for this module, held as static constants; the private constructor keeps
   * the class from being instantiated.
   */
  public static final class drawable {
    public static final int exclamationmark_diamond = 2131231043;

    public static final int ic_arrow_left_blue = 2131231114;

    public static final int ic_check_circle = 2131231154;

    public static final int ic_clear = 2131231162;

    public static final int ic_magnifying_glass_small = 2131231208;

    public static final int ic_mark_circle = 2131231217;

    private drawable() {}
  }

  /**
   * String resource IDs for this module. Each is an int handle looked up through Android resources
   * at runtime, not the text itself. The private constructor blocks instantiation.
   */
  public static final class string {
    public static final int confirm_selection = 2131951849;

    public static final int error_message = 2131952049;

    public static final int got_it = 2131952157;

    public static final int navigate_up = 2131952618;

    public static final int no_active_fundraisers = 2131952629;

    public static final int no_active_fundraisers_description = 2131952630;

    public static final int no_active_fundraisers_link = 2131952631;

    public static final int no_results_found = 2131952644;

    public static final int no_school_selected = 2131952647;

    public static final int pta_description = 2131952797;

    public static final int pta_screen_title = 2131952798;

    public static final int search_schools = 2131953161;

    public static final int selection_confirmed = 2131953174;

    public static final int selection_failed = 2131953175;

    public static final int something_went_wrong = 2131953210;

    public static final int view_fundraisers = 2131953768;

    private string() {}
  }

  /**
   * Style resource IDs, kept as static constants; the class is never instantiated.
   */
  public static final class style {
    public static final int Favor_BottomSheetDialog = 2132017808;

    private style() {}
  }

  private R() {}
}
