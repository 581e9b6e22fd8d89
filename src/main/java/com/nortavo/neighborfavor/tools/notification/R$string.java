package com.nortavo.neighborfavor.tools.notification;

/**
 * Holds only a compile-time constant, inlined where it is read, and is never instantiated.
 */
public final class R$string {
  public static final int default_notification_title = 2131951918;

  private R$string() {
  }
}
