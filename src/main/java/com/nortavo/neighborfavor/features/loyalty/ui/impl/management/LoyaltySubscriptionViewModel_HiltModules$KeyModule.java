/*
 * Offers one static method that always returns true; the private constructor prevents instances.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management;

public final class LoyaltySubscriptionViewModel_HiltModules$KeyModule {
  private LoyaltySubscriptionViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
