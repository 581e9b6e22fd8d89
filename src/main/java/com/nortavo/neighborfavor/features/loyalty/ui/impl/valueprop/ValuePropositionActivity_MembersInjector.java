/*
 * Writes the LoyaltyIntentService straight into the activity's field, so that field must be
 * visible within this package rather than private.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop;

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService;

public final class ValuePropositionActivity_MembersInjector {
  public static void injectLoyaltyIntentService(ValuePropositionActivity instance,
      LoyaltyIntentService loyaltyIntentService) {
    instance.loyaltyIntentService = loyaltyIntentService;
  }
}
