/*
 * Writes an injected LoyaltyIntentService reference straight into a LoyaltySubscriptionActivity's
 * field.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management;

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService;

public final class LoyaltySubscriptionActivity_MembersInjector {
  public static void injectLoyaltyIntentService(LoyaltySubscriptionActivity instance,
      LoyaltyIntentService loyaltyIntentService) {
    // Direct assignment needs the field to be at least package-visible, and a null argument is
    // stored unchanged.
    instance.loyaltyIntentService = loyaltyIntentService;
  }
}
