package com.nortavo.neighborfavor.features.loyalty.ui.impl;

public final class R {
  public static final class color {
    public static final int loyalty_gold_primary=0x7f060132;

    /**
     * Shares its value with loyalty_gold_secondary in the components R$color.
     */
    public static final int loyalty_gold_secondary=0x7f060134;

    public static final int foreground_primary=0x7f060106;

    private color() {}
  }

  /**
   * Values here are inlined at compile time, so changing one needs its callers rebuilt.
   */
  public static final class dimen {
    public static final int space_24=0x7f07056a;

    private dimen() {}
  }

  /**
   * Compile-time constants: Java copies each value into the code that reads it.
   */
  public static final class drawable {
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

    private drawable() {}
  }

  /**
   * Every field is a static final int literal, so its value is inlined into callers. An ID change
   * only takes effect after callers are recompiled.
   */
  public static final class string {
    /**
     * Has a days counterpart, partner_try_free_for_days, with its own ID.
     */
    public static final int partner_try_free_for_twelve_months=0x7f130458;

    public static final int no_default_payment_method=0x7f1303fd;

    public static final int loyalty_payment_terms_and_cancel=0x7f130300;

    public static final int whoops=0x7f130879;

    public static final int loyalty_payment_method=0x7f1302ff;

    public static final int connection_issue=0x7f1300ea;

    public static final int cancel_tell_us_more=0x7f130090;

    public static final int loyalty_faq=0x7f1302bc;

    public static final int please_select_payment_method=0x7f13047e;

    public static final int loyalty_current_plan=0x7f1302b8;

    public static final int cancel_subscription_reason=0x7f13008f;

    public static final int payment_method=0x7f130463;

    /**
     * The days, months and years variants of this string are separate constants. Picking the unit
     * means picking a different ID.
     */
    public static final int try_free_for_months_exclaimed=0x7f13084d;

    /**
     * Same value as navigate_up in the components R$string.
     */
    public static final int navigate_up=0x7f1303ea;

    public static final int try_free_for_years_exclaimed=0x7f13084e;

    public static final int generic_error_try_again=0x7f1301fa;

    public static final int loyalty_unsub_non_free_trial_text=0x7f130305;

    public static final int loyalty_renews=0x7f130303;

    public static final int loyalty_impl_something_went_wrong=0x7f1302f5;

    public static final int try_free_for_days_exclaimed=0x7f13084c;

    public static final int loyalty_paid_disclaimer=0x7f1302fc;

    public static final int manage_membership=0x7f130359;

    public static final int successfully_unsubscribed=0x7f130827;

    public static final int loyalty_free_trial=0x7f1302bd;

    public static final int unsubscribed=0x7f130856;

    public static final int loyalty_expires=0x7f1302bb;

    public static final int cancel_favor_gold=0x7f130089;

    public static final int loyalty_impl_okta_login_failed_cta=0x7f1302ed;

    public static final int partner_try_free_for_days=0x7f130457;

    /**
     * keep_favor_gold and keep_free_trial, like cancel_favor_gold and cancel_free_trial, are paired
     * strings with separate IDs.
     */
    public static final int keep_favor_gold=0x7f130292;

    public static final int keep_free_trial=0x7f130293;

    public static final int default_partner_price_per_month=0x7f130130;

    public static final int loyalty_per_month=0x7f130301;

    public static final int loyalty_gold_benefits_heading=0x7f1302c8;

    public static final int loyalty_impl_continue_with_timer=0x7f1302d1;

    public static final int membership_title=0x7f130378;

    public static final int gold_benefits_0_delivery_restaurants=0x7f13020d;

    public static final int gold_benefits_member_offers=0x7f130214;

    public static final int loyalty_impl_check_out_the_benefits_below=0x7f1302ce;

    public static final int member=0x7f130377;

    /**
     * The _twelve variants here and below are separate resources from their base strings, each with
     * its own ID.
     */
    public static final int loyalty_impl_even_better_twelve=0x7f1302d4;

    public static final int loyalty_impl_save_10_on_50=0x7f1302f0;

    public static final int loyalty_impl_header_image_desc=0x7f1302e0;

    public static final int loyalty_impl_sign_up_now_price_heb=0x7f1302f4;

    public static final int loyalty_impl_favor_success_link_message=0x7f1302db;

    public static final int loyalty_impl_favor_success_link_message_twelve=0x7f1302dc;

    public static final int loyalty_impl_this_premium_membership=0x7f1302f6;

    public static final int loyalty_impl_heb_favor_your_employer=0x7f1302e5;

    public static final int loyalty_impl_favor_gold_banner=0x7f1302d5;

    /**
     * This and the components loyalty_component_hero_image_url have different IDs, so they are two
     * resources.
     */
    public static final int favor_loyalty_hero_image_url=0x7f1301d4;

    public static final int loyalty_impl_chek_out_perks=0x7f1302cf;

    public static final int loyalty_impl_heb_favor_sign_in_warning=0x7f1302e2;

    public static final int loyalty_impl_we_team_up=0x7f1302f7;

    public static final int loyalty_impl_favor_gold_try_free_price=0x7f1302da;

    /**
     * The free-trial text exists in days, months and years forms, declared separately in this class.
     */
    public static final int loyalty_free_trial_months_text=0x7f1302c4;

    public static final int loyalty_impl_free_six_m_subscription=0x7f1302dd;

    public static final int loyalty_impl_okta_login_failed_message=0x7f1302ee;

    public static final int loyalty_impl_please_try_activating=0x7f1302ef;

    public static final int loyalty_impl_change_account=0x7f1302cd;

    public static final int loyalty_impl_sign_up_now_price=0x7f1302f3;

    public static final int loyalty_impl_save_on_every_order_with_0_delivery_fees=0x7f1302f1;

    public static final int loyalty_free_trial_ends=0x7f1302c2;

    public static final int loyalty_impl_link_your_favor_account=0x7f1302ea;

    public static final int loyalty_gold=0x7f1302c7;

    public static final int loyalty_impl_keep_gold_discount=0x7f1302e9;

    public static final int favor_subscription_program_terms_url=0x7f1301da;

    public static final int loyalty_free_trial_years_text=0x7f1302c6;

    public static final int loyalty_start_browsing=0x7f130304;

    public static final int loyalty_impl_even_better=0x7f1302d3;

    public static final int loyalty_free_trial_days_text=0x7f1302c1;

    public static final int loyalty_impl_close_screen=0x7f1302d0;

    public static final int loyalty_impl_heb_favor_sign_in_warning_logged=0x7f1302e3;

    public static final int loyalty_paid_opted_in_dialog_message=0x7f1302fd;

    /**
     * default_partner_price and default_partner_price_per_month are distinct resources.
     */
    public static final int default_partner_price=0x7f13012f;

    public static final int loyalty_impl_sign_up_for=0x7f1302f2;

    public static final int cancel_membership=0x7f13008b;

    public static final int other_character_limit_error=0x7f130456;

    public static final int loyalty_impl_heb_partner_continue=0x7f1302e8;

    public static final int loyalty_impl_heb_favor_your_employer_twelve=0x7f1302e6;

    public static final int loyalty_impl_heb_favor_sign_in_with_existing=0x7f1302e4;

    public static final int cancel_free_trial=0x7f13008a;

    public static final int loyalty_impl_heb_favor_activate=0x7f1302e1;

    public static final int gold_benefits_heb=0x7f130211;

    public static final int loyalty_impl_favor_gold_try_free_label_twelve=0x7f1302d9;

    public static final int loyalty_impl_favor_gold_logo=0x7f1302d7;

    public static final int loyalty_impl_heb_partner_benefit_badge=0x7f1302e7;

    public static final int loyalty_impl_favor_gold_continue=0x7f1302d6;

    public static final int loyalty_impl_members_only_benefits=0x7f1302ec;

    public static final int loyalty_impl_favor_gold_try_free_label=0x7f1302d8;

    public static final int loyalty_impl_you_are_signed_in_as=0x7f1302f8;

    public static final int favor_subscription_program_faq_url=0x7f1301d9;

    public static final int loyalty_impl_free_twelve_m_subscription=0x7f1302df;

    public static final int loyalty_impl_you_are_signed_in_as_continuation=0x7f1302f9;

    public static final int loyalty_paid_opted_in_dialog_title=0x7f1302fe;

    /**
     * Holds constants only; the private constructor blocks instantiation.
     */

    private string() {}
  }

  private R() {}
}
