/*
 * Request body for cart estimates, serialized by Moshi, with each property mapped to a snake_case
 * JSON key.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.quote.api.RecurringScheduleDto
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time. orderItems and deliverySchedule have no
 * defaults, so callers must pass them even when null. Every other field may be left out. When
 * decoding, isAlcohol falls back to false if its key is absent.
 */
@JsonClass(generateAdapter = true)
data class CartEstimatesRequestDto(
    @Json(name = "merchant_id") val merchantId: Int,
    @Json(name = "order_items") val orderItems: List<OrderItemRequest>?,
    @Json(name = "delivery_schedule") val deliverySchedule: ScheduledOrderRequest?,
    @Json(name = "address_id") val addressId: String? = null,
    @Json(name = "coordinates") val coordinates: CoordinatesDto? = null,
    @Json(name = "is_alcohol") val isAlcohol: Boolean = false,
    @Json(name = "quote_id") val quoteId: String? = null,
    @Json(name = "tip") val tip: Int? = null,
    @Json(name = "mmo_original_favor_id") val mmoOriginalFavorId: String? = null,
    @Json(name = "recurring_schedule") val recurringSchedule: RecurringScheduleDto? = null,
)
