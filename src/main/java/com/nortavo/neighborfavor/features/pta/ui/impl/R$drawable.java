package com.nortavo.neighborfavor.features.pta.ui.impl;

/**
 * Drawable resource IDs for this module, held as static constants; the private constructor keeps
 * the class from being instantiated.
 */
public final class R$drawable {
  public static final int exclamationmark_diamond = 2131231043;

  public static final int ic_arrow_left_blue = 2131231114;

  public static final int ic_check_circle = 2131231154;

  public static final int ic_clear = 2131231162;

  public static final int ic_magnifying_glass_small = 2131231208;

  public static final int ic_mark_circle = 2131231217;

  private R$drawable() {
  }
}
