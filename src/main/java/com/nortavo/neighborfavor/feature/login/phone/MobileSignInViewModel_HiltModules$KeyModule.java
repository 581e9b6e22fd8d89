/*
 * Supplies a constant true for the MobileSignInViewModel entry; the private constructor blocks
 * instantiation.
 */
package com.nortavo.neighborfavor.feature.login.phone;

public final class MobileSignInViewModel_HiltModules$KeyModule {
  private MobileSignInViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
