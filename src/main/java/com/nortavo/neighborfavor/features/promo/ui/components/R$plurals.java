package com.nortavo.neighborfavor.features.promo.ui.components;

/**
 * Plural resource id; resolve it with a quantity so the matching form is chosen.
 */
public final class R$plurals {
  public static final int promo_available_count = 2131820570;

  private R$plurals() {
  }
}
