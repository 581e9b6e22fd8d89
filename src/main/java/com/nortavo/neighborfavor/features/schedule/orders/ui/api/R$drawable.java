package com.nortavo.neighborfavor.features.schedule.orders.ui.api;

/**
 * ic_x_close keeps the same ID as the referral module's copy, so both refer to one drawable.
 */
public final class R$drawable {
  public static final int ic_x_close = 2131231297;

  public static final int scheduled_orders_xmark_sign_circle = 2131231617;

  private R$drawable() {
  }
}
