package com.nortavo.neighborfavor.features.loyalty.ui.impl;

/**
 * Compile-time constants: Java copies each value into the code that reads it.
 */
public final class R$drawable {
  /**
   * Light and dark variants each carry their own ID, as do loyalty_delivery_fee_light and
   * loaylty_delivery_fee_dark below.
   */
  public static final int loyalty_exclusive_rewards_light=0x7f080294;

  public static final int loyalty_exclusive_rewards_dark=0x7f080293;

  public static final int ic_credit_card=0x7f0801c2;

  public static final int ic_loyalty_premium=0x7f0801e3;

  public static final int ic_heb_benefit=0x7f0801d5;

  public static final int ic_x_close=0x7f080241;

  public static final int favor_gold_trial_banner=0x7f08014e;

  public static final int loyalty_credit_card=0x7f080290;

  public static final int loyalty_edit=0x7f080292;

  public static final int number_one_step=0x7f0802fa;

  public static final int second_step=0x7f080382;

  public static final int ic_warning_x=0x7f080240;

  public static final int third_step=0x7f08048c;

  public static final int loyalty_right_carot=0x7f08029a;

  public static final int loaylty_delivery_fee_dark=0x7f080289;

  public static final int money=0x7f0802c4;

  public static final int ic_checkmark_small=0x7f0801b9;

  public static final int loyalty_delivery_fee_light=0x7f080291;

  public static final int ic_calendar=0x7f080199;

  public static final int loyalty_question_mark=0x7f080299;

  public static final int heb_partner_benefit_badge=0x7f08016e;

  public static final int favor_gold_foil=0x7f080146;

  public static final int favor_gold_logo=0x7f080147;

  public static final int favorgold_logo_white=0x7f080158;

  /**
   * Same ID as ic_caret_right_blue in the components R$drawable.
   */
  public static final int ic_caret_right_blue=0x7f0801a7;

  private R$drawable() {
  }
}
