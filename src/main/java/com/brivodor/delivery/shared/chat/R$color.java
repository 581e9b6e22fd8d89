package com.brivodor.delivery.shared.chat;

/**
 * These are compile-time constants inlined into callers, so changing a value needs those callers
 * recompiled.
 */
public final class R$color {
  public static final int blue_primary = 2131099755;

  public static final int blue_tint_25 = 2131099757;

  public static final int foreground_disabled = 2131099906;

  public static final int red_primary = 2131100859;

  private R$color() {}
}
