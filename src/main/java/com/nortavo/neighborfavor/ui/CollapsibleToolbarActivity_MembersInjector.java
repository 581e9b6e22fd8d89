/*
 * Assigns the supplied LoyaltyNavigation to the activity's field, replacing any earlier value; a
 * null activity throws NullPointerException.
 */
package com.nortavo.neighborfavor.ui;

import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;

public final class CollapsibleToolbarActivity_MembersInjector {
  public static void injectLoyaltyNavigation(CollapsibleToolbarActivity collapsibleToolbarActivity,
      LoyaltyNavigation loyaltyNavigation) {
    collapsibleToolbarActivity.loyaltyNavigation = loyaltyNavigation;
  }
}
