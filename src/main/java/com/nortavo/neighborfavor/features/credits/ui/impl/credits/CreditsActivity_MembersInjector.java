/*
 * Sets the two navigation fields of a CreditsActivity by direct assignment, with one static method
 * per field. Each method writes only its own field, so they can run in any order.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits;

import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;

public final class CreditsActivity_MembersInjector {
  public static void injectAddCodeNavigation(CreditsActivity instance,
      AddCodeNavigation addCodeNavigation) {
    instance.addCodeNavigation = addCodeNavigation;
  }

  public static void injectLoyaltyNavigation(CreditsActivity instance,
      LoyaltyNavigation loyaltyNavigation) {
    instance.loyaltyNavigation = loyaltyNavigation;
  }
}
