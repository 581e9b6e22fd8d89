package com.nortavo.neighborfavor.features.cwe.ui.components;

/**
 * Android color id constant. The private constructor blocks creating instances.
 */
public final class R$color {
  public static final int cwe_spb_runner_dot = 2131099842;

  private R$color() {
  }
}
