/*
 * Moshi model for the cancel-reasons response: a reasons list plus disclaimer text, both non-null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyCancelReasons(
    val reasons: List<LoyaltyCancelReason>,
    val disclaimer: String
)
