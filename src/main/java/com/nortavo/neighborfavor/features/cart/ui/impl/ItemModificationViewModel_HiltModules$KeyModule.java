/*
 * Offers a single static provide method that always returns true; the private constructor prevents
 * instances.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl;

public final class ItemModificationViewModel_HiltModules$KeyModule {
  private ItemModificationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
