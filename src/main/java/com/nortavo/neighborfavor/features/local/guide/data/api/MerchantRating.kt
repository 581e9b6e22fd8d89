package com.nortavo.neighborfavor.features.local.guide.data.api

/**
 * Rating shown on a local guide merchant card.
 */
sealed interface MerchantRating {
    data class StarRating(val value: Double) : MerchantRating

    data object TopRated : MerchantRating
}
