package com.nortavo.neighborfavor.tools.intent;

public final class R {
  /**
   * Holds only string resource constants. Being static final ints, they are inlined at every place
   * that uses them.
   */
  public static final class string {
    public static final int email_app_error = 2131951987;

    public static final int error_invalid_web_address = 2131952044;

    public static final int error_no_web_browser_found = 2131952050;

    public static final int phone_app_error = 2131952746;

    public static final int sms_app_error = 2131953208;

    private string() {}
  }

  private R() {}
}
