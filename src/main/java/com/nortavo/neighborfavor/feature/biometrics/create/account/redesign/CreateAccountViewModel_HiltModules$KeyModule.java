/*
 * Class that cannot be instantiated, with a single static provide method that always returns true.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign;

public final class CreateAccountViewModel_HiltModules$KeyModule {
  private CreateAccountViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
