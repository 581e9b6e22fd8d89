/*
 * Supplies a constant true for the MobileMfaVerificationViewModel entry; its private constructor
 * prevents any instances.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.mfa;

public final class MobileMfaVerificationViewModel_HiltModules$KeyModule {
  private MobileMfaVerificationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
