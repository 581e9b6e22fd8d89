/*
 * Provides the merchant-ratings FeatureFlag by calling HebLaunchDarkFlagModule, which needs no
 * inputs; get() and the static method both go through the same not-null check.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.di;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HebLaunchDarkFlagModule_ProvidesHebMerchantRatingsFlagFactory implements Factory<FeatureFlag> {
  private final HebLaunchDarkFlagModule module;

  public HebLaunchDarkFlagModule_ProvidesHebMerchantRatingsFlagFactory(
      HebLaunchDarkFlagModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlag get() {
    return providesHebMerchantRatingsFlag(module);
  }

  public static FeatureFlag providesHebMerchantRatingsFlag(HebLaunchDarkFlagModule instance) {
    // A null flag from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesHebMerchantRatingsFlag());
  }
}
