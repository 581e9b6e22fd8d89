/*
 * Models the checkout estimate as either Empty or a Data snapshot of items, subtotal, disclaimer,
 * tipping and per-promotion item lists.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.data.tip.api.TippingContent
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import kotlinx.collections.immutable.ImmutableList

sealed interface EstimateState {

    data object Empty : EstimateState

    /**
     * promotionOptions maps each Promotion to its item list; if the later arguments are left out,
     * no promotion is selected, the picker is Disabled and the punch card is hidden.
     */
    data class Data(
        val id: String,
        val estimateItems: ImmutableList<EstimateItem>,
        val subtotal: EstimateItem?,
        val disclaimer: String,
        val tippingContent: TippingContent?,
        val promotionOptions: Map<Promotion, ImmutableList<EstimateItem>>,
        val selectedPromotionId: String? = null,
        val promoPickerCellState: PromoPickerCellState = PromoPickerCellState.Disabled,
        val showPunchCard: Boolean = false,
        val punchCardTitle: String? = null,
        val punchCardSubtitle: String? = null,
    ) : EstimateState
}
