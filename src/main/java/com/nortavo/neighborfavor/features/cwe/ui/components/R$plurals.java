package com.nortavo.neighborfavor.features.cwe.ui.components;

public final class R$plurals {
  /**
   * Plurals id, resolved by quantity, for example through Resources.getQuantityString.
   */
  public static final int cwe_items_count = 2131820545;

  private R$plurals() {
  }
}
