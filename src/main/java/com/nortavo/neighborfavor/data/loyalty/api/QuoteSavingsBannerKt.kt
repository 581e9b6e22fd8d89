package com.nortavo.neighborfavor.data.loyalty.api

/**
 * Copies each DTO field unchanged into the domain model.
 */
internal fun QuoteSavingsBannerDto.toDomain(): QuoteSavingsBanner = QuoteSavingsBanner(
    savingsTotal = savingsTotal,
    savingsType = savingsType,
    hasOtherSavings = hasOtherSavings,
)
