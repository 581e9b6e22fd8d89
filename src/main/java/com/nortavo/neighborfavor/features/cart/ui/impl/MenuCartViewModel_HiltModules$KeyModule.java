/*
 * Offers one static provide method returning true every time; the private constructor blocks
 * instantiation.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl;

public final class MenuCartViewModel_HiltModules$KeyModule {
  private MenuCartViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
