/*
 * Delivery fee state for the merchant header. It is one of Loading, Error, Custom, or Content
 * carrying the fee strings.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

sealed class DeliveryFeeState {
    data object Loading : DeliveryFeeState()
    /**
     * Only baseDeliveryFee is required. The override and the message default to null, and
     * isFavorGold defaults to false.
     */
    data class Content(
        val baseDeliveryFee: String,
        val overrideDeliveryFee: String? = null,
        val movMessage: String? = null,
        val isFavorGold: Boolean = false,
    ) : DeliveryFeeState()

    data object Error : DeliveryFeeState()
    data object Custom : DeliveryFeeState()
}
