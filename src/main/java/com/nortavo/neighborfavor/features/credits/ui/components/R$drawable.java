package com.nortavo.neighborfavor.features.credits.ui.components;

public final class R$drawable {
  /**
   * Android resource ID. Use the field name, not the literal number.
   */
  public static final int ic_info = 2131231197;

  private R$drawable() {
  }
}
