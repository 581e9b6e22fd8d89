package com.nortavo.neighborfavor.features.help.ui.impl;

public final class R {
  public static final class string {
    /**
     * Ids are only meaningful within one build; resolve strings through these fields, never by
     * stored numbers.
     */
    public static final int help_close=0x7f13023f;

    public static final int help_navigate_up=0x7f130241;

    public static final int help_support_chat_title=0x7f130242;

    public static final int help_web_error_message=0x7f130249;

    public static final int help_web_error_title=0x7f13024a;

    public static final int help_web_try_again=0x7f13024b;

    private string() {}
  }

  private R() {}
}
