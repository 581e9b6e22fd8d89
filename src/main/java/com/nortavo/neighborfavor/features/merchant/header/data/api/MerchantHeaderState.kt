/*
 * Represents the merchant header as Loading or as Content grouping location, fee and time
 * sub-states, with optional image config and highlight.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

sealed class MerchantHeaderState {
    data object Loading : MerchantHeaderState()

    data class Content(
        val locationContent: LocationContentState,
        val deliveryFeeContent: DeliveryFeeState,
        val deliveryTimeContent: DeliveryTimeState,
        val headerImageConfig: MerchantHeaderConfigState? = null,
        val headerHighlight: HeaderHighlightUiModel? = null,
    ) : MerchantHeaderState()
}
