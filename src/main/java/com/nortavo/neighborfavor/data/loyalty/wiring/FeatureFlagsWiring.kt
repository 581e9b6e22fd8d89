/*
 * Exposes the blue and gold savings banner flags to the dependency graph as FeatureFlag values,
 * one provider each. These are the same flag objects the savings banner use case reads.
 */
package com.nortavo.neighborfavor.data.loyalty.wiring

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.nortavo.neighborfavor.data.loyalty.api.LoyaltyFeatureFlags.BlueSavingsBannerFlag
import com.nortavo.neighborfavor.data.loyalty.api.LoyaltyFeatureFlags.GoldSavingsBannerFlag
import dagger.Provides

object FeatureFlagsWiring {
  @Provides fun providesBlueSavingsBanner(): FeatureFlag = BlueSavingsBannerFlag

  @Provides fun providesGoldSavingsBanner(): FeatureFlag = GoldSavingsBannerFlag
}
