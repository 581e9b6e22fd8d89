package com.nortavo.neighborfavor.features.error.ui.components;

/**
 * Resource ids are compile-time constants, so code compiled against them keeps the old values
 * until it is recompiled.
 */
public final class R$drawable {
  public static final int error_ic_warning_x = 2131231041;

  /**
   * Private so this holder of constants is never instantiated.
   */
  private R$drawable() {
  }
}
