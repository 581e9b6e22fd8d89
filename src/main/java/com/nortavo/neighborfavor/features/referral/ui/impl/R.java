package com.nortavo.neighborfavor.features.referral.ui.impl;

public final class R {
  /**
   * These IDs must match the app resource table. ic_x_close has the same ID as the schedule orders
   * copy.
   */
  public static final class drawable {
    public static final int exclamationmark_diamond = 2131231043;

    public static final int ic_heart = 2131231188;

    public static final int ic_share = 2131231267;

    public static final int ic_x_close = 2131231297;

    public static final int ic_back = 0x7f080003;

    private drawable() {}
  }

  /**
   * String IDs for the referral screen. error_title holds the same ID as error_title in the schedule
   * orders module.
   */
  public static final class string {
    public static final int copy_button = 2131951872;

    public static final int error_loading_referral_screen = 2131952048;

    public static final int error_title = 2131952056;

    public static final int invite_friend_code = 2131952250;

    public static final int invite_friend_reward = 2131952251;

    public static final int join_me_with_favor = 2131952271;

    public static final int remaining_reward_text = 2131952866;

    public static final int share_via = 2131953196;

    public static final int referral_title = 0x7f130005;

    private string() {}
  }

  private R() {}
}
