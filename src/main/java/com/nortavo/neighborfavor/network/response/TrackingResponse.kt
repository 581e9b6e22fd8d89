/*
 * Holds one favor's tracking state as Gson parses it from snake_case JSON keys, with the nested
 * Tracking carrying the title, message, stage, ETA and cancellation details.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and flags missing from
 * the JSON stay false.
 */
data class TrackingResponse(
    @SerializedName("favor_id")
    val favorId: String? = null,
    @SerializedName("is_completed")
    val isCompleted: Boolean = false,
    @SerializedName("is_cancelled")
    val isCanceled: Boolean = false,
    @SerializedName("is_returned")
    val isReturned: Boolean = false,
    @SerializedName("is_paid")
    val isPaid: Boolean = false,
    @SerializedName("is_rated")
    val isRated: Boolean = false,
    @SerializedName("is_alcohol")
    val isAlcohol: Boolean = false,
    @SerializedName("merchant_id")
    val merchantId: Int? = null,
    val tracking: Tracking? = null
)
