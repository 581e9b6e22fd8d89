/*
 * Holds the body of a cart update request, which Gson serializes under snake_case keys. It carries
 * the order items, the delivery address and the merchant id, and only the address is non-nullable.
 */
package com.nortavo.neighborfavor.network.service.request

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto

data class CartUpdateRequestBody(
    @SerializedName("order_items")
    val orderItemDtos: List<LegacyOrderItemDto>?,
    @SerializedName("delivery_address")
    val deliveryAddress: UnqualifiedAddress,
    @SerializedName("merchant_id")
    val merchantId: String?,
)
