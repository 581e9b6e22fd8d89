/*
 * Market flag context keyed by the market id, which it also exposes as an "id" string attribute.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

data class MarketContext(val marketId: String) : FeatureFlagContext(
    kind = "market",
    key = marketId,
    attributes = listOf(
        LDCustomAttribute.StringAttribute(name = "id", value = marketId)
    )
)
