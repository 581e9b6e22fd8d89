/*
 * Gson response model that maps the braze_id and push_subscribe JSON keys to Kotlin string
 * properties.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

data class BrazeUserResponse(
    @SerializedName("braze_id")
    val brazeId: String,

    @SerializedName("push_subscribe")
    val pushSubscribe: String
)
