package com.nortavo.neighborfavor.features.local.guide.ui.impl;

public final class R {
  public static final class string {
    public static final int back = 2131951716;

    public static final int empty_guide_error_title = 2131951998;

    public static final int error_body = 2131952027;

    public static final int error_title = 2131952056;

    public static final int ok = 2131952657;

    private string() {}
  }

  private R() {}
}
