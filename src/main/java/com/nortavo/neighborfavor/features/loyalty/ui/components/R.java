package com.nortavo.neighborfavor.features.loyalty.ui.components;

public final class R {
  /**
   * These are compile-time constants, so Java inlines them. Callers must be recompiled if an ID
   * changes.
   */
  public static final class color {
    /**
     * Same value as foreground_primary in the ui.impl R$color.
     */
    public static final int foreground_primary=0x7f060106;

    public static final int foreground_tint_opaque=0x7f06010a;

    public static final int loyalty_gold_secondary=0x7f060134;

    public static final int green_primary=0x7f06010b;

    public static final int blue_primary=0x7f06006b;

    public static final int cwe_spb_runner_dot=0x7f0600c2;

    private color() {}
  }

  /**
   * Static final ints are inlined into callers at compile time.
   */
  public static final class dimen {
    public static final int space_80=0x7f07057e;

    private dimen() {}
  }

  public static final class drawable {
    public static final int favor_gold_logo_small=0x7f080148;

    public static final int header_modal_test=0x7f08016a;

    public static final int ic_arrow_left_blue=0x7f08018a;

    /**
     * Same ID as ic_caret_right_blue in the ui.impl R$drawable, so both name one drawable.
     */
    public static final int ic_caret_right_blue=0x7f0801a7;

    public static final int favor_gold_logo_small_light_mode=0x7f08014a;

    public static final int favor_gold_logo_small_dark_mode=0x7f080149;

    private drawable() {}
  }

  /**
   * Resource ID constants only. The private constructor below keeps the class from being
   * instantiated.
   */
  public static final class string {
    public static final int loyalty_component_paid_opted_in_dialog_title=0x7f1302af;

    public static final int loyalty_component_paid_opted_in_dialog_message=0x7f1302ae;

    public static final int loyalty_components_you_are_saving_with=0x7f1302b7;

    public static final int loyalty_free_trial_banner_subtitle=0x7f1302be;

    public static final int loyalty_components_you_are_saving_start=0x7f1302b6;

    /**
     * Banner titles come in days, months and years variants, each with its own ID.
     */
    public static final int loyalty_free_trial_days_banner_title=0x7f1302c0;

    public static final int dialog_ok=0x7f13014e;

    public static final int loyalty_components_you_are_saving_on_this_order=0x7f1302b5;

    public static final int loyalty_free_trial_months_banner_title=0x7f1302c3;

    /**
     * Also declared with this value in the ui.impl R$string, so both constants resolve to one
     * string.
     */
    public static final int navigate_up=0x7f1303ea;

    public static final int loyalty_components_you_are_saving_and_other_savings=0x7f1302b4;

    public static final int loyalty_free_trial_years_banner_title=0x7f1302c5;

    public static final int loyalty_order_now=0x7f1302fb;

    public static final int loyalty_components_welcome_to=0x7f1302b3;

    public static final int loyalty_components_blue_save=0x7f1302b0;

    public static final int loyalty_components_favor_gold_logo=0x7f1302b1;

    public static final int loyalty_component_hero_image_url=0x7f1302ad;

    public static final int try_again=0x7f13084b;

    private string() {}
  }

  private R() {}
}
