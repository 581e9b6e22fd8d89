/*
 * Maps one merchant entry from JSON and renames snake_case keys to Kotlin properties. The badge,
 * rating, origin tracking and flavor text may be null, while every other field, including the
 * nested delivery fee, must be non-null.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HebMerchantDto(
    val id: Int,
    val name: String,
    @Json(name = "is_open") val isOpen: Boolean,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "distance_display_string") val distanceDisplayString: String,
    @Json(name = "delivery_fee") val deliveryFee: HebDeliveryFeeDto,
    @Json(name = "badge") val merchantBadge: HebMerchantBadgeDto?,
    @Json(name = "rating") val merchantRatingValue: Double?,
    @Json(name = "origin_tracking") val originTracking: HebOriginTrackingDto?,
    @Json(name = "flavor_text") val flavorText: String?,
)
