package com.nortavo.neighborfavor.features.discover.ui.categories.components;

public final class R {
  /**
   * Dimension resource ids. As compile-time constants, they are inlined into callers.
   */
  public static final class dimen {
    public static final int discover_categories_card_image_width=0x7f0700db;

    public static final int space_2=0x7f070567;

    private dimen() {}
  }

  private R() {}
}
