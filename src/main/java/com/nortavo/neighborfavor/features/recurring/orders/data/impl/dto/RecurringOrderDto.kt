package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required: a missing key or a null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class RecurringOrderDto(
    val id: String,
    val merchant: RecurringMerchantDto,
    @Json(name = "base_cart_id") val baseCartId: String,
    @Json(name = "current_instance") val currentInstance: CurrentInstanceDto,
    val cadence: RecurringCadenceDto,
    @Json(name = "total_items_count") val totalItemsCount: Int,
    @Json(name = "selected_tip") val selectedTip: SelectedTipDto,
    @Json(name = "payment_id") val paymentId: String,
    @Json(name = "address_id") val addressId: String,
    @Json(name = "refresh_at") val refreshAt: String
)
