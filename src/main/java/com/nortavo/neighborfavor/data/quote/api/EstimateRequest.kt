/*
 * Describes the body sent to ask for an estimate. An address id, order items and an alcohol flag
 * are required. Merchant, store, tip, delivery schedule, original favor id and recurring schedule
 * are optional. Moshi annotations map each one to a snake_case JSON name.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use EstimateRequestJsonAdapter, so any renamed JSON key here
 * must match that adapter's options and its writes.
 */
@JsonClass(generateAdapter = true)
data class EstimateRequest(
    @Json(name = "address_id")
    val addressId: String,

    @Json(name = "merchant_id")
    val merchantId: String?,

    @Json(name = "store_name")
    val storeName: String?,

    @Json(name = "order_items")
    val orderItems: List<OrderItemRequest>,

    @Json(name = "is_alcohol")
    val isAlcohol: Boolean,

    @Json(name = "selected_tip")
    val selectedTip: TipRequest?,

    @Json(name = "delivery_schedule")
    val scheduledOrderRequest: ScheduledOrderRequest?,

    @Json(name = "mmo_original_favor_id")
    val mmoFavorId: String?,

    @Json(name = "recurring_schedule")
    val recurringSchedule: RecurringScheduleDto?,
)
