/*
 * Declares the one call a component uses to inject LoyaltyLandingActivity's fields.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing;

public interface LoyaltyLandingActivity_GeneratedInjector {
  void injectLoyaltyLandingActivity(LoyaltyLandingActivity loyaltyLandingActivity);
}
