/*
 * Exposes the gold promo codes FeatureFlag with no fields or inputs: get() delegates to the static
 * method, which asks FeatureFlagsWiring.INSTANCE for the flag and throws if it is null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsWiring_ProvidesGoldPromoCodesFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesGoldPromoCodesFlag();
  }

  public static FeatureFlag providesGoldPromoCodesFlag() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesGoldPromoCodesFlag());
  }
}
