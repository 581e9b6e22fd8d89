/*
 * Supplies a constant true for the EmailVerificationViewModel entry; its private constructor
 * prevents instances.
 */
package com.nortavo.neighborfavor.feature.login.email.verification;

public final class EmailVerificationViewModel_HiltModules$KeyModule {
  private EmailVerificationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
