/*
 * Declares the one call a component uses to inject LoyaltySubscriptionActivity's fields.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management;

public interface LoyaltySubscriptionActivity_GeneratedInjector {
  void injectLoyaltySubscriptionActivity(LoyaltySubscriptionActivity loyaltySubscriptionActivity);
}
