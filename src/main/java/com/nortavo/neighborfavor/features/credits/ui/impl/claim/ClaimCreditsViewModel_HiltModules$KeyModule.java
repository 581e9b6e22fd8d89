/*
 * Offers a static provide() that always returns true, and its private constructor blocks
 * instantiation.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.claim;

public final class ClaimCreditsViewModel_HiltModules$KeyModule {
  private ClaimCreditsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
