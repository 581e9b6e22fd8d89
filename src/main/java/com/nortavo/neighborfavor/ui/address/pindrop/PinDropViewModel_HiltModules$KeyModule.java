/*
 * A private constructor blocks instances; provide() returns the constant true.
 */
package com.nortavo.neighborfavor.ui.address.pindrop;

public final class PinDropViewModel_HiltModules$KeyModule {
  private PinDropViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
