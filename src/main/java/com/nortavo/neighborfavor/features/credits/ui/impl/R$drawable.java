package com.nortavo.neighborfavor.features.credits.ui.impl;

/**
 * Drawable resource IDs for Android lookups. Reference the fields by name, because the numbers may
 * change.
 */
public final class R$drawable {
  public static final int favor_logo = 2131231057;

  public static final int heb_logo = 2131231083;

  public static final int ic_gift = 2131231181;

  public static final int ic_no_ticket = 2131231228;

  public static final int ic_ticket = 2131231288;

  public static final int ic_x_close = 2131231297;

  private R$drawable() {
  }
}
