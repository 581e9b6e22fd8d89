/*
 * Parcelable delivery block of a DiscoverMerchant that holds the fee text, a gold-logo flag, the
 * fee text color and a badge.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MerchantDeliveryDetails(
    val deliveryFee: String,
    val shouldShowFavorGoldLogo: Boolean,
    val deliveryTextColor: DeliveryFeeTextColor,
    val merchantBadge: MerchantBadge,
) : Parcelable {
    companion object {
        /**
         * Fallback value with an empty fee, no gold logo, GRAY text and the empty badge.
         */
        val EMPTY = MerchantDeliveryDetails(
            deliveryFee = "",
            shouldShowFavorGoldLogo = false,
            deliveryTextColor = DeliveryFeeTextColor.GRAY,
            merchantBadge = MerchantBadge.EMPTY
        )
    }
}
