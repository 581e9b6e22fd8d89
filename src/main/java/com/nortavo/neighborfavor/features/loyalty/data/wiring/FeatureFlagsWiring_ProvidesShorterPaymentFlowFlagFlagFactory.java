/*
 * Exposes the ShorterPaymentFlowFlag FeatureFlag, read from FeatureFlagsWiring.INSTANCE on each
 * call.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsWiring_ProvidesShorterPaymentFlowFlagFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesShorterPaymentFlowFlagFlag();
  }

  public static FeatureFlag providesShorterPaymentFlowFlagFlag() {
    // A null flag from the wiring object raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesShorterPaymentFlowFlagFlag());
  }
}
