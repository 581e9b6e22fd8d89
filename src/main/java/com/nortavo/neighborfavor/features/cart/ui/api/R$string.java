package com.nortavo.neighborfavor.features.cart.ui.api;

public final class R$string {
  public static final int cart_update_error_message = 2131951780;

  /**
   * Same value as cart_you_might_also_like in the impl R$string.
   */
  public static final int cart_you_might_also_like = 2131951781;

  private R$string() {
  }
}
