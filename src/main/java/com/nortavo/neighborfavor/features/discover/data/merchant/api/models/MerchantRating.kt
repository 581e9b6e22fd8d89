/*
 * Rating value paired with its type; create turns every NO_RATING input into the shared NONE
 * instance.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

import androidx.annotation.Keep

@Keep
data class MerchantRating(
    val value: Double,
    val type: MerchantRatingType,
) {
    companion object {
        val NONE = MerchantRating(0.0, MerchantRatingType.NO_RATING)
        /**
         * Example: create(4.5, NO_RATING) returns NONE with value 0.0, so the 4.5 is dropped.
         */
        fun create(value: Double, type: MerchantRatingType) = when (type) {
            MerchantRatingType.NO_RATING -> MerchantRating.NONE
            else -> MerchantRating(value, type)
        }
    }
}
