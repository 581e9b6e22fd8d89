/*
 * Offers one static method that always returns true; the private constructor prevents instances.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing;

public final class LoyaltyLandingViewModel_HiltModules$KeyModule {
  private LoyaltyLandingViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
