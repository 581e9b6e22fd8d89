/*
 * Picks the banner slot content for optional quote savings data.
 */
package com.nortavo.neighborfavor.data.loyalty.api

interface SavingsBannerDisplayUseCase {
  suspend operator fun invoke(
    quoteSavingsBanner: QuoteSavingsBanner?,
  ): BannerSlotConfig
}
