package com.nortavo.neighborfavor.features.heb.ui.impl;

public final class R {
  public static final class color {
    /**
     * Resource ids can shift between builds, so refer to this field rather than persisting its
     * number.
     */
    public static final int heb_button_background=0x7f060113;

    private color() {}
  }

  public static final class dimen {
    /**
     * Reference dimensions through these fields; the literal ids are not stable across builds.
     */
    public static final int heb_poster_image_height=0x7f0700f3;

    public static final int space_120=0x7f070561;

    private dimen() {}
  }

  public static final class string {
    /**
     * String ids are only valid for the current build; look them up through these fields and never
     * store the numeric value.
     */
    public static final int heb_check_connection_try_again=0x7f13022c;

    public static final int heb_no_content_found_button=0x7f130231;

    public static final int heb_no_content_found_message=0x7f130232;

    public static final int heb_no_content_found_title=0x7f130233;

    public static final int heb_ok=0x7f130234;

    public static final int heb_whoops=0x7f13023d;

    private string() {}
  }

  private R() {}
}
