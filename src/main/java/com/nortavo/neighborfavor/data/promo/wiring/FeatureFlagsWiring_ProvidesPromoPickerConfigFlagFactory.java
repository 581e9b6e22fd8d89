/*
 * Exposes the promo picker config FeatureFlag to Dagger. Each get() reads it from
 * FeatureFlagsWiring.INSTANCE and rejects null with a NullPointerException, and the factory keeps
 * no state of its own.
 */
package com.nortavo.neighborfavor.data.promo.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class FeatureFlagsWiring_ProvidesPromoPickerConfigFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesPromoPickerConfigFlag();
  }

  public static FeatureFlag providesPromoPickerConfigFlag() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesPromoPickerConfigFlag());
  }
}
