package com.nortavo.neighborfavor.features.engagement.components;

/**
 * Drawable resource id holder. It is never instantiated; only its constant is read.
 */
public final class R$drawable {
  public static final int engagement_ic_close_gray=0x7f080140;

  private R$drawable() {
  }
}
