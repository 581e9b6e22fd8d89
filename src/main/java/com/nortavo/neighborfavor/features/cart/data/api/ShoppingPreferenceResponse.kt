package com.nortavo.neighborfavor.features.cart.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a shopping preference form, made of a title, its fields and a call-to-action read
 * from the "cta" key.
 */
data class ShoppingPreferenceResponse(
    private val id: String,
    val title: String,
    val fields: List<ShoppingPreferenceField>,
    @SerializedName("cta") val callToAction: CallToAction,
) {
    data class CallToAction(
        private val action: String,
        @field:Keep val title: String,
        private val type: String,
    )
}
