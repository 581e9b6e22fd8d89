/*
 * Supplies a constant true for the EmailSignInViewModel entry; the private constructor blocks
 * instantiation.
 */
package com.nortavo.neighborfavor.feature.login.email;

public final class EmailSignInViewModel_HiltModules$KeyModule {
  private EmailSignInViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
