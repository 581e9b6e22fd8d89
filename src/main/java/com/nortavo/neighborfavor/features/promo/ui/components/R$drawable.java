package com.nortavo.neighborfavor.features.promo.ui.components;

/**
 * Drawable resource ids. Refer to them by name, since the values may change between builds.
 */
public final class R$drawable {
  public static final int bell = 2131230888;

  public static final int caret_up_down = 2131230921;

  public static final int close_icon = 2131230966;

  public static final int exclamationmark_circle = 2131231042;

  public static final int promo_check_circle_fill = 2131231509;

  private R$drawable() {
  }
}
