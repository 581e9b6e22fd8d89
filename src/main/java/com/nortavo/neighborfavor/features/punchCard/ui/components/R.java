package com.nortavo.neighborfavor.features.punchCard.ui.components;

public final class R {
  /**
   * Android resource ID, inlined into callers as a compile-time constant.
   */
  public static final class color {
    public static final int promo_navy = 2131100852;

    private color() {}
  }

  /**
   * Android resource IDs. Each value must match the packaged resource table.
   */
  public static final class drawable {
    public static final int punch_1 = 2131231511;

    public static final int punch_2 = 2131231512;

    public static final int punch_3 = 2131231513;

    public static final int punch_4 = 2131231514;

    public static final int punch_5 = 2131231515;

    public static final int punch_hole_dark = 2131231517;

    public static final int punch_hole_light = 2131231518;

    public static final int reward_screen_header_image = 2131231529;

    private drawable() {}
  }

  /**
   * Android string resource IDs, inlined into callers as compile-time constants.
   */
  public static final class string {
    public static final int favor_punch_card = 2131952088;

    public static final int header_title = 2131952161;

    public static final int punch_body = 2131952799;

    public static final int punch_claim_btn_text = 2131952801;

    public static final int punch_claim_title_text_first = 2131952802;

    public static final int punch_claim_title_text_second = 2131952803;

    private string() {}
  }

  private R() {}
}
