package com.nortavo.neighborfavor.tools.notification;

/**
 * Holds only a compile-time constant, and the private constructor prevents instances.
 */
public final class R$color {
  public static final int blue_primary = 2131099755;

  private R$color() {
  }
}
