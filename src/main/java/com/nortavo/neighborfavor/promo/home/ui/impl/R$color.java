package com.nortavo.neighborfavor.promo.home.ui.impl;

/**
 * These are compile-time constants, inlined into any code that reads them, so that code must be
 * recompiled if a value changes.
 */
public final class R$color {
  public static final int red_primary = 2131100859;

  private R$color() {
  }
}
