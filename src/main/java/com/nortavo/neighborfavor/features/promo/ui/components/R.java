package com.nortavo.neighborfavor.features.promo.ui.components;

public final class R {
  /**
   * Drawable resource ids. Refer to them by name, since the values may change between builds.
   */
  public static final class drawable {
    public static final int bell = 2131230888;

    public static final int caret_up_down = 2131230921;

    public static final int close_icon = 2131230966;

    public static final int exclamationmark_circle = 2131231042;

    public static final int promo_check_circle_fill = 2131231509;

    private drawable() {}
  }

  /**
   * Plural resource id; resolve it with a quantity so the matching form is chosen.
   */
  public static final class plurals {
    public static final int promo_available_count = 2131820570;

    private plurals() {}
  }

  /**
   * String resource ids. Use the names, since the numeric values may differ between builds.
   */
  public static final class string {
    public static final int action_icon = 2131951655;

    public static final int expires = 2131952067;

    public static final int menu_promo_available_count = 2131952528;

    public static final int promo_notification_icon = 2131952790;

    public static final int promo_terms = 2131952791;

    public static final int promo_terms_end = 2131952792;

    public static final int promotions = 2131952796;

    private string() {}
  }

  private R() {}
}
