/*
 * Supplies a PushHandlerPlugin through its static method only, by passing a
 * ReferralPushHandlerPlugin to the given module and returning its result.
 */
package com.nortavo.neighborfavor.features.referral.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralModule_ProvideReferralPushHandlerFactory implements Factory<PushHandlerPlugin> {
  @Override
  public PushHandlerPlugin get() {
    // Any call to get() throws, so callers must go through the static method.
    throw new AssertionError("No bindings detected for PushHandlerPlugin");
  }

  public static PushHandlerPlugin provideReferralPushHandler(ReferralModule instance,
      ReferralPushHandlerPlugin pushHandler) {
    // The result must be non-null, or Dagger's check throws.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralPushHandler(pushHandler));
  }
}
