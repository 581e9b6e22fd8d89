/*
 * Parcelable merchant record in which only displayImageUrl and originTracking may be null; the
 * delivery fee, its color and the badge are grouped in MerchantDeliveryDetails.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from stripping or renaming this class.
 */
@Keep
@Parcelize
data class DiscoverMerchant(
    val id: String,
    val name: String,
    val isOpen: Boolean,
    val displayImageUrl: String?,
    val isLoyaltyDiscount: Boolean,
    val originTracking: OriginTracking?,
    val displayDistance: String,
    val flavorText: String,
    val merchantDeliveryDetails: MerchantDeliveryDetails,
    val ratingValue: Double,
) : Parcelable
