/*
 * Describes one merchant in a browse response, with eight required fields and three nullable ones,
 * and maps each snake_case JSON key onto its camelCase property.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parceling needs every property type, including the nested fee, tracking and badge objects, to be
 * writable to a Parcel.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BrowseMerchantDto (
    val id: Int,
    @Json(name = "franchise_id") val franchiseId: Int,
    val name: String,
    @Json(name = "is_open") val isOpen: Boolean,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "distance_display_string") val distanceDisplayString: String,
    @Json(name = "delivery_fee") val deliveryFee: DeliveryFeeDto,
    @Json(name = "origin_tracking") val originTracking: OriginTrackingDto,
    @Json(name = "badge") val merchantBadge: MerchantBadgeDto?,
    @Json(name = "rating") val merchantRatingValue: Double?,
    @Json(name = "flavor_text") val flavorText: String?

): Parcelable
