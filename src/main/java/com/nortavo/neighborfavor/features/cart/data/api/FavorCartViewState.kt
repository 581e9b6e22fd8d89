/*
 * Sealed cart screen state: loading and error hold no data, while success bundles what the screen
 * shows, from entries, subtotal and alerts to add-ons and checkout text.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig

sealed interface FavorCartViewState {
    data object ViewLoading : FavorCartViewState
    data object ViewError : FavorCartViewState
    /**
     * Only subtotal and eta are nullable; every other field is always present.
     */
    data class ViewSuccess(
        val cartUiState: CartUiState,
        val subtotal: SubTotal?,
        val alerts: Alerts,
        val isMerchantPremium: Boolean,
        val bannerSlotConfig: BannerSlotConfig,
        val eta: String?,
        val recommendedAddOns: RecommendedAddOns,
        val locationId: String,
        val merchantName: String,
        val useElevatedQuickPicker: Boolean,
        val checkoutCtaText: StringModel,
    ) : FavorCartViewState
}
