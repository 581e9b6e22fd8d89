/*
 * Carries the cart, address, payment and quote ids used to create a recurring order. All four are
 * required, non-null strings.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecurringOrderRequestDto(
    @Json(name = "cart_id") val cartId: String,
    @Json(name = "address_id") val addressId: String,
    @Json(name = "payment_id") val paymentId: String,
    @Json(name = "quote_id") val quoteId: String,
)
