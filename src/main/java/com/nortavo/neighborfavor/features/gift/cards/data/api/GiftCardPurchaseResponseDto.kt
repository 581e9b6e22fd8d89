/*
 * Gift card purchase result read from JSON. Recipient name and amount are required, and the
 * scheduled delivery time may be null.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardPurchaseResponseDto(
    @Json(name = "recipient_name") val recipientName: String,
    @Json(name = "scheduled_delivery_at") val deliveryDate: String?,
    val amount: Sum,
)
