/*
 * Dagger factory for the restrict-access-to-custom-orders FeatureFlag; it has no dependencies, so
 * get() takes the flag straight from the FeatureFlagsWiring singleton and rejects a null result.
 */
package com.nortavo.neighborfavor.model;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsWiring_ProvidesRestrictAccessToCustomOrdersFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesRestrictAccessToCustomOrdersFlag();
  }

  public static FeatureFlag providesRestrictAccessToCustomOrdersFlag() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesRestrictAccessToCustomOrdersFlag());
  }
}
