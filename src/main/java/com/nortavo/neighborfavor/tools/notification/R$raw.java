package com.nortavo.neighborfavor.tools.notification;

/**
 * Holds only a compile-time constant, and its private constructor prevents instances.
 */
public final class R$raw {
  public static final int doorbell = 2131886086;

  private R$raw() {
  }
}
