package com.nortavo.neighborfavor.features.engagement.components;

/**
 * String resource ids. These compile-time constants are inlined into callers.
 */
public final class R$string {
  public static final int com_braze_inappmessage_close_content_description=0x7f1300ce;

  public static final int engagement_no_thanks=0x7f13018c;

  private R$string() {
  }
}
