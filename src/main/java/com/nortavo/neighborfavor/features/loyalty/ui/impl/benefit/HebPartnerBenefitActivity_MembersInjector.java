/*
 * Writes an injected LoyaltyIntentService reference straight into a HebPartnerBenefitActivity's
 * field.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit;

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService;

public final class HebPartnerBenefitActivity_MembersInjector {
  public static void injectLoyaltyIntentService(HebPartnerBenefitActivity instance,
      LoyaltyIntentService loyaltyIntentService) {
    // Direct assignment needs the field to be at least package-visible, and a null argument is
    // stored unchanged.
    instance.loyaltyIntentService = loyaltyIntentService;
  }
}
