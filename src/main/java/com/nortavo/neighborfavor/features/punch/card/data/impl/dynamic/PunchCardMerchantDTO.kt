package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a merchant shown on the punch card landing page.
 */
@JsonClass(generateAdapter = true)
data class PunchCardMerchantDTO(
    val id: Int,
    @Json(name = "franchise_id") val franchiseId: Int? = null,
    val name: String,
    @Json(name = "is_open") val isOpen: Boolean,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "distance_display_string") val distanceDisplayString: String? = null,
    @Json(name = "delivery_fee") val deliveryFee: DeliveryFeeDTO? = null,
    @Json(name = "origin_tracking") val originTracking: OriginTrackingDTO? = null,
    val badge: BadgeDTO? = null,
    @Json(name = "flavor_text") val flavorText: String? = null,
    val rating: Double? = null
)
