package com.nortavo.neighborfavor.features.error.ui.components;

/**
 * Constants are inlined into callers; changing a value here alone does not update already-compiled
 * code.
 */
public final class R$string {
  public static final int error_generic_try_again = 2131952039;

  public static final int error_occurred = 2131952051;

  public static final int error_try_again = 2131952057;

  private R$string() {
  }
}
