/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.nortavo.neighborfavor.ui.billing;

public final class AddCardViewModel_HiltModules$KeyModule {
  private AddCardViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
