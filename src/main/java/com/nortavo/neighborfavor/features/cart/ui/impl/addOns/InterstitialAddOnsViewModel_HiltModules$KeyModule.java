/*
 * Provides a single static provide method that always returns true, with a private constructor
 * preventing instances.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.addOns;

public final class InterstitialAddOnsViewModel_HiltModules$KeyModule {
  private InterstitialAddOnsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
