/*
 * Holds a static provide() that always returns true and cannot be instantiated.
 */
package com.nortavo.neighborfavor.features.promo.impl;

public final class PromoCenterViewModel_HiltModules$KeyModule {
  private PromoCenterViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
