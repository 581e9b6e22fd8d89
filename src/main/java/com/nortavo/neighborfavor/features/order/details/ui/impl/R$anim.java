package com.nortavo.neighborfavor.features.order.details.ui.impl;

/**
 * Animation resource ids; each value must match the packaged resource table, or the lookup fails.
 */
public final class R$anim {
  public static final int order_details_slide_in_left = 2130772018;

  public static final int order_details_slide_in_right = 2130772019;

  public static final int order_details_slide_out_left = 2130772020;

  public static final int order_details_slide_out_right = 2130772021;

  private R$anim() {
  }
}
