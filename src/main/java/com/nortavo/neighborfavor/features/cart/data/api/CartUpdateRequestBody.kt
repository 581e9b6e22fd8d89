/*
 * Body sent to update a cart, with each property written under a snake_case JSON key; only the
 * delivery address is required, while items, merchant and schedule may be null.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With this flag, Moshi looks for a class named after this type plus JsonAdapter to serialize it.
 */
@JsonClass(generateAdapter = true)
data class CartUpdateRequestBody(
    @Json(name = "order_items")
    val orderItemDtos: List<OrderItemRequest>?,
    @Json(name = "delivery_address")
    val deliveryAddress: UnqualifiedAddress,
    @Json(name = "merchant_id")
    val merchantId: String?,
    @Json(name = "delivery_schedule")
    val scheduledOrderInfo: ScheduledOrderRequest?
)
