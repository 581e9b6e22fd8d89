package com.nortavo.neighborfavor.features.engagement.components;

/**
 * Color resource ids. The private constructor stops anyone instantiating this holder.
 */
public final class R$color {
  public static final int engagement_black_4_alpha40=0x7f0600f0;

  public static final int engagement_newspaper=0x7f0600f4;

  private R$color() {
  }
}
