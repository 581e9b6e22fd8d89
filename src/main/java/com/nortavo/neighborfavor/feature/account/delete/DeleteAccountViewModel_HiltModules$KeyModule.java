/*
 * Class that cannot be instantiated, with one static provide method that always returns true.
 */
package com.nortavo.neighborfavor.feature.account.delete;

public final class DeleteAccountViewModel_HiltModules$KeyModule {
  private DeleteAccountViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
