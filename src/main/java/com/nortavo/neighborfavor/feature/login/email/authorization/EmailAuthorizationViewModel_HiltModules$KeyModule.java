/*
 * Supplies a constant true for the EmailAuthorizationViewModel entry; its private constructor
 * prevents instances.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization;

public final class EmailAuthorizationViewModel_HiltModules$KeyModule {
  private EmailAuthorizationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
