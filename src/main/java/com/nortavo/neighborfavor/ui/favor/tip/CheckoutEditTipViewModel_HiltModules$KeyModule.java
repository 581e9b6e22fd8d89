/*
 * Non-instantiable holder whose static provide method always returns true.
 */
package com.nortavo.neighborfavor.ui.favor.tip;

public final class CheckoutEditTipViewModel_HiltModules$KeyModule {
  private CheckoutEditTipViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
