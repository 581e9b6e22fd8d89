package com.nortavo.neighborfavor.features.error.ui.components;

public final class R {
  /**
   * Resource ids are compile-time constants, so code compiled against them keeps the old values
   * until it is recompiled.
   */
  public static final class drawable {
    public static final int error_ic_warning_x = 2131231041;

    /**
     * Private so this holder of constants is never instantiated.
     */

    private drawable() {}
  }

  /**
   * Constants are inlined into callers; changing a value here alone does not update already-compiled
   * code.
   */
  public static final class string {
    public static final int error_generic_try_again = 2131952039;

    public static final int error_occurred = 2131952051;

    public static final int error_try_again = 2131952057;

    private string() {}
  }

  private R() {}
}
