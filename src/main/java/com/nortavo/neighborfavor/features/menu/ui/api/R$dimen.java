package com.nortavo.neighborfavor.features.menu.ui.api;

/**
 * space_12 is a dimension id, not a size; resolve it through Resources to get pixels.
 */
public final class R$dimen {
  public static final int space_12 = 2131166560;

  private R$dimen() {
  }
}
