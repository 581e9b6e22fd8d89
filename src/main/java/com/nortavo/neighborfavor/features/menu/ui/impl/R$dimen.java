package com.nortavo.neighborfavor.features.menu.ui.impl;

/**
 * space_40 lives here, while space_12 is declared in the api package's R$dimen.
 */
public final class R$dimen {
  public static final int discover_categories_card_image_width = 2131165403;

  public static final int space_40 = 2131166576;

  private R$dimen() {
  }
}
