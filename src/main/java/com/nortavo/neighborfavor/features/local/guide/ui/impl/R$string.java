package com.nortavo.neighborfavor.features.local.guide.ui.impl;

/**
 * String resource ids for this package. The fields are final and are set once when the class
 * loads.
 */
public final class R$string {
  static {
    back = 2131951716;

    empty_guide_error_title = 2131951998;

    error_body = 2131952027;

    error_title = 2131952056;

    ok = 2131952657;
  }

  public static final int back;

  public static final int empty_guide_error_title;

  public static final int error_body;

  public static final int error_title;

  public static final int ok;

  private R$string() {}
}
