/*
 * Maps icon names from JSON, matched exactly as each @Json name is written, to the drawable
 * resource ids held in id. Decoding is left to Moshi's built-in enum handling.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.nortavo.neighborfavor.features.cwe.data.api.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SpbIcon(val id: Int) {
    @Json(name = "BOWTIE") BOWTIE(R.drawable.ic_bowtie_small),
    @Json(name = "CHECKMARK") CHECKMARK(R.drawable.ic_checkmark_small),
    @Json(name = "MERCHANT") MERCHANT(R.drawable.ic_merchant_small),
    @Json(name = "CART") CART(R.drawable.ic_cart_small),
    @Json(name = "DOOR") DOOR(R.drawable.ic_door_small)
}
