/*
 * Supplies the HebTwelveMonthTrialVariant FeatureFlag with no fields or dependencies; get()
 * delegates to the static method, which reads it from FeatureFlagsWiring.INSTANCE and rejects a
 * null result with a NullPointerException.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsWiring_ProvidesHebTwelveMonthTrialVariantFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesHebTwelveMonthTrialVariantFlag();
  }

  public static FeatureFlag providesHebTwelveMonthTrialVariantFlag() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesHebTwelveMonthTrialVariantFlag());
  }
}
