/*
 * Supplies LoyaltyNavigation by passing a LoyaltyNavigationImpl through the LoyaltyModule
 * instance's provider method and returning its result.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.wiring;

import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyModule_ProvideLoyaltyNavigationFactory implements Factory<LoyaltyNavigation> {
  // Only the static provider method is used; the instance path is not available.
  @Override
  public LoyaltyNavigation get() {
    throw new IllegalStateException(
        "LoyaltyModule_ProvideLoyaltyNavigationFactory.get() was inlined");
  }

  public static LoyaltyNavigation provideLoyaltyNavigation(LoyaltyModule instance,
      LoyaltyNavigationImpl loyaltyNavigationImpl) {
    // checkNotNullFromProvides throws when the module method returns null, so a caller never
    // receives a null LoyaltyNavigation from here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyNavigation(loyaltyNavigationImpl));
  }
}
