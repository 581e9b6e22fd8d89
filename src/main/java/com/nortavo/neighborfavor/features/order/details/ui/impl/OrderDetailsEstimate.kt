package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import kotlinx.collections.immutable.ImmutableList

/**
 * UI-facing estimate shown in ORDER DETAILS.
 */
internal data class OrderDetailsEstimate(
    val id: String,
    val lineItems: ImmutableList<EstimateItem>,
    val total: EstimateItem?,
    val disclaimer: String
)
