package com.nortavo.neighborfavor.features.referral.ui.impl;

/**
 * These IDs must match the app resource table. ic_x_close has the same ID as the schedule orders
 * copy.
 */
public final class R$drawable {
  public static final int exclamationmark_diamond = 2131231043;

  public static final int ic_heart = 2131231188;

  public static final int ic_share = 2131231267;

  public static final int ic_x_close = 2131231297;

  private R$drawable() {
  }
}
