package com.nortavo.neighborfavor.features.cwe.ui.components;

/**
 * Android string id constants. Their values are fixed and shared with every reader.
 */
public final class R$string {
  public static final int cwe_message_runner = 2131951903;

  public static final int cwe_payment_method = 2131951905;

  public static final int cwe_payment_method_declined = 2131951906;

  public static final int cwe_payment_method_ending_in = 2131951907;

  public static final int cwe_payment_method_select = 2131951908;

  private R$string() {
  }
}
