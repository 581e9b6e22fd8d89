/*
 * Parcelable badge that pairs display text with a color theme.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MerchantBadge(
    val text: String,
    val theme: MerchantBadgeTheme,
) : Parcelable {
    companion object {
        /**
         * Placeholder badge with empty text and the BLUE theme, reused by
         * MerchantDeliveryDetails.EMPTY.
         */
        val EMPTY = MerchantBadge(text = "", theme = MerchantBadgeTheme.BLUE)
    }
}
