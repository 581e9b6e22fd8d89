package com.nortavo.neighborfavor.features.discover.ui.categories.components;

/**
 * Dimension resource ids. As compile-time constants, they are inlined into callers.
 */
public final class R$dimen {
  public static final int discover_categories_card_image_width=0x7f0700db;

  public static final int space_2=0x7f070567;

  private R$dimen() {
  }
}
