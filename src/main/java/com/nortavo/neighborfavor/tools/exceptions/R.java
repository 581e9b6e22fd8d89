package com.nortavo.neighborfavor.tools.exceptions;

public final class R {
  /**
   * Compile-time string resource constants. Code that references them holds copied values, so
   * recompile it after any change.
   */
  public static final class string {
    public static final int error_franchise_unavailable_body = 2131952037;

    public static final int error_franchise_unavailable_title = 2131952038;

    public static final int error_internet = 2131952041;

    public static final int explore = 2131952070;

    public static final int generic_network_error = 2131952124;

    private string() {}
  }

  private R() {}
}
