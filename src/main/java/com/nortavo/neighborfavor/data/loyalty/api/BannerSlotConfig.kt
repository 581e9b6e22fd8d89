/*
 * Describes what the banner slot shows. It is either nothing, a blue or gold savings banner built
 * from quote savings data (blue may also carry a trial), or a free trial banner.
 */
package com.nortavo.neighborfavor.data.loyalty.api

import com.nortavo.neighborfavor.features.loyalty.data.api.models.GoldTrialBannerConfig
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyTrial

sealed class BannerSlotConfig {
  data object None : BannerSlotConfig()

  data class BlueSavingsBanner(
    val data: QuoteSavingsBanner,
    val trial: LoyaltyTrial?,
  ) : BannerSlotConfig()

  data class GoldSavingsBanner(
    val data: QuoteSavingsBanner,
  ) : BannerSlotConfig()

  data class FreeTrialBanner(
    val config: GoldTrialBannerConfig,
  ) : BannerSlotConfig()
}
