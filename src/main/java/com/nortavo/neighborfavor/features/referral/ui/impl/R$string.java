package com.nortavo.neighborfavor.features.referral.ui.impl;

/**
 * String IDs for the referral screen. error_title holds the same ID as error_title in the schedule
 * orders module.
 */
public final class R$string {
  public static final int copy_button = 2131951872;

  public static final int error_loading_referral_screen = 2131952048;

  public static final int error_title = 2131952056;

  public static final int invite_friend_code = 2131952250;

  public static final int invite_friend_reward = 2131952251;

  public static final int join_me_with_favor = 2131952271;

  public static final int remaining_reward_text = 2131952866;

  public static final int share_via = 2131953196;

  private R$string() {
  }
}
