package com.nortavo.neighborfavor.features.discover.ui.components;

/**
 * String resource ids, resolved to text through a Context or Resources lookup. Only the static ids
 * are used.
 */
public final class R$string {
  public static final int discover_currently_closed=0x7f130156;

  public static final int discover_error_unpaid_favors_body=0x7f130157;

  public static final int discover_error_unpaid_favors_title=0x7f130158;

  public static final int discover_favor_gold=0x7f130159;

  public static final int discover_pay_favors=0x7f13015b;

  public static final int discover_star_rating=0x7f13015c;

  public static final int discover_top_rated=0x7f13015d;

  private R$string() {
  }
}
