package com.nortavo.neighborfavor.features.cwe.ui.impl;

/**
 * Dimension id constants, read-only and shared with users.
 */
public final class R$dimen {
  public static final int cwe_icon_map_pin_large_width = 2131165348;

  public static final int cwe_icon_map_runner_width = 2131165349;

  private R$dimen() {
  }
}
