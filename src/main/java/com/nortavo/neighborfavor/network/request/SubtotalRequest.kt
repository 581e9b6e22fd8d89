/*
 * Gson request body for a subtotal calculation, sending address, merchant and quote IDs with
 * legacy order item DTOs.
 */
package com.nortavo.neighborfavor.network.request

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto

/**
 * The three IDs are nullable, but the item list is not.
 */
data class SubtotalRequest(
    @SerializedName("address_id") val addressId: String?,
    @SerializedName("merchant_id") val merchantId: String?,
    @SerializedName("order_items") val orderItemDtos: List<LegacyOrderItemDto>,
    @SerializedName("quote_id") val quoteId: String?
)
