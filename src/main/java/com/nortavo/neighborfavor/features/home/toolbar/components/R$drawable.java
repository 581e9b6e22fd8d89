package com.nortavo.neighborfavor.features.home.toolbar.components;

/**
 * Drawable resource ids for this package. The fields are final and are set only in the static
 * block.
 */
public final class R$drawable {
  static {
    ic_caret_down_small = 2131231142;

    ic_notification_badge = 2131231229;

    map_marker = 2131231413;

    person_fill_circle = 2131231491;
  }

  public static final int ic_caret_down_small;

  public static final int ic_notification_badge;

  public static final int map_marker;

  public static final int person_fill_circle;

  private R$drawable() {}
}
