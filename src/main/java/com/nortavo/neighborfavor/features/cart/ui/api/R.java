package com.nortavo.neighborfavor.features.cart.ui.api;

public final class R {
  /**
   * These are compile-time constants, so Java copies the values into classes that read them; rebuild
   * those classes after a change.
   */
  public static final class drawable {
    public static final int cart_add_on_placeholder = 2131230923;

    public static final int cart_update_error = 2131230926;

    /**
     * The private constructor means no instances exist; fields are read statically.
     */

    private drawable() {}
  }

  public static final class string {
    public static final int cart_update_error_message = 2131951780;

    /**
     * Same value as cart_you_might_also_like in the impl R$string.
     */
    public static final int cart_you_might_also_like = 2131951781;

    private string() {}
  }

  private R() {}
}
