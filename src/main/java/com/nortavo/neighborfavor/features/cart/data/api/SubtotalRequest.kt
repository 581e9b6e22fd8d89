/*
 * Gson request body that sends the merchant id, order items and quote id under snake_case keys.
 * The merchant and quote ids may be null, and all fields are private.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest

data class SubtotalRequest(
    @SerializedName(value = "merchant_id")
    private val merchantId: String?,
    @SerializedName(value = "order_items")
    private val orderItems: List<OrderItemRequest>,
    @SerializedName(value = "quote_id")
    private val quoteId: String?,
)
