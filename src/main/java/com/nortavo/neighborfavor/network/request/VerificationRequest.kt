package com.nortavo.neighborfavor.network.request

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest

/**
 * Data class to represent the request payload for order verification.
 *
 * @param addressId The ID of the delivery address.
 * @param merchantId An optional ID for the specific merchant.
 * @param storeName The name of the store.
 * @param orderItems The list of items in the order.
 */
data class VerificationRequest(
    @SerializedName("address_id")
    val addressId: String,

    @SerializedName("merchant_id")
    val merchantId: String? = null,

    @SerializedName("store_name")
    val storeName: String,

    @SerializedName("order_items")
    val orderItems: List<OrderItemRequest>
)
