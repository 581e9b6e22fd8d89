package com.nortavo.neighborfavor.features.engagement.components;

public final class R {
  /**
   * Color resource ids. The private constructor stops anyone instantiating this holder.
   */
  public static final class color {
    public static final int engagement_black_4_alpha40=0x7f0600f0;

    public static final int engagement_newspaper=0x7f0600f4;

    private color() {}
  }

  /**
   * Drawable resource id holder. It is never instantiated; only its constant is read.
   */
  public static final class drawable {
    public static final int engagement_ic_close_gray=0x7f080140;

    private drawable() {}
  }

  /**
   * String resource ids. These compile-time constants are inlined into callers.
   */
  public static final class string {
    public static final int com_braze_inappmessage_close_content_description=0x7f1300ce;

    public static final int engagement_no_thanks=0x7f13018c;

    private string() {}
  }

  private R() {}
}
