/*
 * Gson model for a titled shopping-preference form: its ordered fields, plus a call to action read
 * from the JSON key "cta".
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName

data class ShoppingPreferenceResponse(
    val id: String,
    val title: String,
    val fields: List<ShoppingPreferenceField>,
    @SerializedName("cta")
    val callToAction: CallToAction
)
