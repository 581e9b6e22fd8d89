/*
 * Supplies ReferralNavigation through its static method only: the method takes the module and a
 * ReferralNavigationImpl, and returns whatever the module builds from them.
 */
package com.nortavo.neighborfavor.features.referral.ui.wiring;

import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralModule_ProvideReferralNavigationFactory implements Factory<ReferralNavigation> {
  @Override
  public ReferralNavigation get() {
    // The instance get() always throws, so this factory cannot serve as a provider object.
    throw new AssertionError("No bindings detected for ReferralNavigation");
  }

  public static ReferralNavigation provideReferralNavigation(ReferralModule instance,
      ReferralNavigationImpl referralNavigationImpl) {
    // A null from the module fails Dagger's provides-null check with an exception instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralNavigation(referralNavigationImpl));
  }
}
