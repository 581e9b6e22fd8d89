/*
 * Domain model for a cart estimate result: promotions, subtotals keyed by string, an optional
 * savings banner and punch-card display data.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBanner
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.features.cart.data.api.SubTotal
import kotlinx.collections.immutable.ImmutableList

/**
 * Only showPunchCard must be given among the punch-card fields; title, subtitle and incentive
 * percent default to null when omitted.
 */
data class CartEstimates(
    val promotions: ImmutableList<Promotion>,
    val subTotals: Map<String, SubTotal>,
    val quoteSavingsBanner: QuoteSavingsBanner?,
    val punchCardTitle: String? = null,
    val punchCardSubtitle: String? = null,
    val showPunchCard: Boolean,
    val punchIncentivePercent: Float? = null,
)
