/*
 * Pairs the optional tip selector details with whether the order is recurring.
 */
package com.nortavo.neighborfavor.feature.order.review.tips

import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectorDetails

data class TipSelectorSheetState(
    val details: TipSelectorDetails?,
    val isRecurringOrder: Boolean
)
