package com.nortavo.neighborfavor.features.credits.ui.components;

public final class R$dimen {
  /**
   * Android resource ID. Refer to it by name, because the number may differ between builds.
   */
  public static final int space_6 = 2131166582;

  private R$dimen() {
  }
}
