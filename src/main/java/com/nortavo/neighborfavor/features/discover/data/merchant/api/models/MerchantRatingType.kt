/*
 * Rating kinds parsed from text, where any text that does not match falls back to NO_RATING.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

import androidx.annotation.Keep
import com.brivodor.delivery.shared.tools.log.Madera

@Keep
enum class MerchantRatingType {
    TOP_RATED, STAR_RATING, NO_RATING;

    companion object {
        fun fromValue(value: String): MerchantRatingType {
            return try {
                // Upper-casing makes the match case-insensitive: "top_rated" gives TOP_RATED, but
                // "top rated" throws and is caught below.
                valueOf(value.uppercase())
            } catch (e: IllegalArgumentException) {
                // Handle invalid enum value
                Madera.e(
                    "MerchantRatingType",
                    "Invalid MerchantRatingType value: $value, defaulting to NO_RATING",
                    e
                )
                // The failure is passed to Madera.e, and the caller gets NO_RATING instead of an
                // exception.
                NO_RATING
            }
        }
    }
}
