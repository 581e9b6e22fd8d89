package com.nortavo.neighborfavor.features.loyalty.ui.components;

/**
 * These are compile-time constants, so Java inlines them. Callers must be recompiled if an ID
 * changes.
 */
public final class R$color {
  /**
   * Same value as foreground_primary in the ui.impl R$color.
   */
  public static final int foreground_primary=0x7f060106;

  public static final int foreground_tint_opaque=0x7f06010a;

  public static final int loyalty_gold_secondary=0x7f060134;

  public static final int green_primary=0x7f06010b;

  public static final int blue_primary=0x7f06006b;

  public static final int cwe_spb_runner_dot=0x7f0600c2;

  private R$color() {
  }
}
