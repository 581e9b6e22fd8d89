/*
 * Supplies the blue savings banner FeatureFlag to Dagger. Each get() fetches it from
 * FeatureFlagsWiring.INSTANCE, and the factory keeps no state between calls.
 */
package com.nortavo.neighborfavor.data.loyalty.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class FeatureFlagsWiring_ProvidesBlueSavingsBannerFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesBlueSavingsBanner();
  }

  public static FeatureFlag providesBlueSavingsBanner() {
    // A null from the wiring method throws NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesBlueSavingsBanner());
  }
}
