package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonClass

/**
 * One reason a member can give for cancelling. Read and written by LoyaltyCancelReasonJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyCancelReason(
    val id: String,
    val text: String
)
