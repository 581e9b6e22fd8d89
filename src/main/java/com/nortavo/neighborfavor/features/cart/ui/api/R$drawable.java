package com.nortavo.neighborfavor.features.cart.ui.api;

/**
 * These are compile-time constants, so Java copies the values into classes that read them; rebuild
 * those classes after a change.
 */
public final class R$drawable {
  public static final int cart_add_on_placeholder = 2131230923;

  public static final int cart_update_error = 2131230926;

  /**
   * The private constructor means no instances exist; fields are read statically.
   */
  private R$drawable() {
  }
}
