package com.nortavo.neighborfavor.features.punchCard.ui.components;

/**
 * Android resource IDs. Each value must match the packaged resource table.
 */
public final class R$drawable {
  public static final int punch_1 = 2131231511;

  public static final int punch_2 = 2131231512;

  public static final int punch_3 = 2131231513;

  public static final int punch_4 = 2131231514;

  public static final int punch_5 = 2131231515;

  public static final int punch_hole_dark = 2131231517;

  public static final int punch_hole_light = 2131231518;

  public static final int reward_screen_header_image = 2131231529;

  private R$drawable() {
  }
}
