/*
 * Dagger factory for the merchant-ratings FeatureFlag: get() calls a static method that reads the
 * flag from the FeatureFlagsWiring singleton and throws NullPointerException if it is null.
 */
package com.nortavo.neighborfavor.model;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsWiring_ProvidesMerchantRatingsFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return providesMerchantRatingsFlag();
  }

  public static FeatureFlag providesMerchantRatingsFlag() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsWiring.INSTANCE.providesMerchantRatingsFlag());
  }
}
