package com.nortavo.neighborfavor.features.credits.ui.impl;

public final class R$dimen {
  /**
   * Android resource ID. Refer to it by name, never by number.
   */
  public static final int space_12 = 2131166560;

  private R$dimen() {
  }
}
