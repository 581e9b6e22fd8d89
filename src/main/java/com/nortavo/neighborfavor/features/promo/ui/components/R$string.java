package com.nortavo.neighborfavor.features.promo.ui.components;

/**
 * String resource ids. Use the names, since the numeric values may differ between builds.
 */
public final class R$string {
  public static final int action_icon = 2131951655;

  public static final int expires = 2131952067;

  public static final int menu_promo_available_count = 2131952528;

  public static final int promo_notification_icon = 2131952790;

  public static final int promo_terms = 2131952791;

  public static final int promo_terms_end = 2131952792;

  public static final int promotions = 2131952796;

  private R$string() {
  }
}
