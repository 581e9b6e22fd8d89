package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.google.gson.annotations.SerializedName

/**
 * Merchant of a recurring order. It has no generated Moshi adapter, so it is read through the
 * Gson side of the Moshi-Gson interop.
 */
data class RecurringMerchantDto(
    val id: String,
    val name: String,
    @SerializedName("image_url") val imageUrl: String
)
