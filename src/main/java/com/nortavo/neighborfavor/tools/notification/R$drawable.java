package com.nortavo.neighborfavor.tools.notification;

/**
 * Holds only an inlined compile-time constant and is never instantiated.
 */
public final class R$drawable {
  public static final int ic_notification_bowtie = 2131231230;

  private R$drawable() {
  }
}
