package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Tracking api response
 */
data class Tracking(
    val title: String? = null,
    val msg: String? = null,
    val status: String? = null,
    val stage: String? = null,
    val eta: Eta? = null,
    @SerializedName("cancelled_details")
    val canceledDetails: CanceledDetails? = null
)
