/*
 * Feature flags that gate the blue and gold savings banners. Each flag has a full key and a
 * shorter name used in logs.
 */
package com.nortavo.neighborfavor.data.loyalty.api

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag

object LoyaltyFeatureFlags {

  data object BlueSavingsBannerFlag : FeatureFlag {
    override val key: String = "vibe-1688-blue-savings-banner"
    override val shortLogName: String = "vibe-1688"
  }

  data object GoldSavingsBannerFlag : FeatureFlag {
    override val key: String = "vibe-1695-gold-savings-banner"
    override val shortLogName: String = "vibe-1695"
  }
}
