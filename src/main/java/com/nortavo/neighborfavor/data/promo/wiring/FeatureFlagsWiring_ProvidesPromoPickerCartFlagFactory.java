/*
 * Exposes the promo picker cart FeatureFlag to Dagger. Each get() reads it from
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
public final class FeatureFlagsWiring_ProvidesPromoPickerCartFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesPromoPickerCartFlag();
  }

  public static FeatureFlag providesPromoPickerCartFlag() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesPromoPickerCartFlag());
  }
}
