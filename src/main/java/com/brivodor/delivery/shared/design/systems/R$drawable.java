package com.brivodor.delivery.shared.design.systems;

/**
 * Drawable resource ids for this package. The class holds constants only.
 */
public final class R$drawable {
  public static final int ic_arrow_left_blue=2131231114;
  private R$drawable() {}
}
