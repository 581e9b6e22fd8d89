package com.nortavo.neighborfavor.features.discover.ui.components;

public final class R {
  /**
   * Color resource ids, held as compile-time int constants that are inlined into callers.
   */
  public static final class color {
    public static final int discover_merchant_card_badge_blue=0x7f0600ee;

    public static final int discover_merchant_card_green=0x7f0600ef;

    public static final int loyalty_gold_primary=0x7f060132;

    public static final int loyalty_gold_secondary=0x7f060134;

    private color() {}
  }

  /**
   * Dimension resource ids for these components. The constants are copied into any class that reads
   * them.
   */
  public static final class dimen {
    public static final int discover_closed_merchant_image_alpha=0x7f0700dc;

    public static final int discover_closed_merchant_text_alpha=0x7f0700dd;

    public static final int discover_space_137=0x7f0700e4;

    public static final int discover_space_160=0x7f0700e5;

    public static final int discover_space_168=0x7f0700e6;

    public static final int space_120=0x7f070561;

    public static final int space_24=0x7f07056a;

    /**
     * Private, so no instances exist.
     */

    private dimen() {}
  }

  /**
   * Drawable resource ids. They are compile-time constants, so callers hold copies of these values.
   */
  public static final class drawable {
    public static final int discover_caret_right=0x7f080132;

    public static final int discover_favor_gold_card_logo=0x7f080133;

    public static final int discover_ic_round_med_sign_warning=0x7f080138;

    public static final int discover_star_rating=0x7f08013a;

    private drawable() {}
  }

  /**
   * String resource ids, resolved to text through a Context or Resources lookup. Only the static ids
   * are used.
   */
  public static final class string {
    public static final int discover_currently_closed=0x7f130156;

    public static final int discover_error_unpaid_favors_body=0x7f130157;

    public static final int discover_error_unpaid_favors_title=0x7f130158;

    public static final int discover_favor_gold=0x7f130159;

    public static final int discover_pay_favors=0x7f13015b;

    public static final int discover_star_rating=0x7f13015c;

    public static final int discover_top_rated=0x7f13015d;

    private string() {}
  }

  private R() {}
}
