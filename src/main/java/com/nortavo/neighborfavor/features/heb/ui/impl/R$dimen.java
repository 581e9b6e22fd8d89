package com.nortavo.neighborfavor.features.heb.ui.impl;

public final class R$dimen {
  /**
   * Reference dimensions through these fields; the literal ids are not stable across builds.
   */
  public static final int heb_poster_image_height=0x7f0700f3;

  public static final int space_120=0x7f070561;

  private R$dimen() {}
}
