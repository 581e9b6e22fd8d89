package com.nortavo.neighborfavor.features.loyalty.ui.components;

/**
 * Resource ID constants only. The private constructor below keeps the class from being
 * instantiated.
 */
public final class R$string {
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

  private R$string() {
  }
}
