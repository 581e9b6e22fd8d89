package com.brivodor.delivery.shared.design.systems.components;

/**
 * String resource ids. getString resolves them to the text for the current locale.
 */
public final class R$string {
  public static final int chip_new=2131951794;

  public static final int try_again=2131953739;

  private R$string() {}
}
