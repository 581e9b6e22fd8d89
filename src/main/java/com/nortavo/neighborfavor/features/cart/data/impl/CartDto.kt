/*
 * Describes a cart read from JSON, mapping snake_case keys such as merchant_id, custom_entries and
 * is_transferred to properties. id, entries, customEntries, isTransferred and warnings are
 * declared non-null, while the merchant fields, totalPrice and deliveryInfo are nullable.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.scheduled.orders.api.DeliveryInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDto(
    val id: String,
    @Json(name = "merchant_id")
    val merchantId: String?,
    @Json(name = "merchant_reference")
    val merchantReference: String?,
    val entries: List<CartEntryDto>,
    @Json(name = "custom_entries")
    val customEntries: List<CustomCartEntryDto>,
    @Json(name = "total_price")
    val totalPrice: Int?,
    @Json(name = "delivery_info")
    val deliveryInfo: DeliveryInfoDto?,
    @Json(name = "is_transferred")
    val isTransferred: Boolean,
    val warnings: List<CartWarningDto>,
)
