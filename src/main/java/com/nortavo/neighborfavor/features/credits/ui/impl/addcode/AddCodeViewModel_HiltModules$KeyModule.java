/*
 * Offers a static provide() that always returns true, and its private constructor blocks
 * instantiation.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode;

public final class AddCodeViewModel_HiltModules$KeyModule {
  private AddCodeViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
