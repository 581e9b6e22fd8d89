/*
 * Supplies a constant true for the MobileVerificationViewModel entry; its private constructor
 * prevents instances.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.phone;

public final class MobileVerificationViewModel_HiltModules$KeyModule {
  private MobileVerificationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
