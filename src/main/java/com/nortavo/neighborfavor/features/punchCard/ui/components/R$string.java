package com.nortavo.neighborfavor.features.punchCard.ui.components;

/**
 * Android string resource IDs, inlined into callers as compile-time constants.
 */
public final class R$string {
  public static final int favor_punch_card = 2131952088;

  public static final int header_title = 2131952161;

  public static final int punch_body = 2131952799;

  public static final int punch_claim_btn_text = 2131952801;

  public static final int punch_claim_title_text_first = 2131952802;

  public static final int punch_claim_title_text_second = 2131952803;

  private R$string() {
  }
}
