/*
 * Moshi model for the promo picker config JSON; keys missing from the JSON take the defaults false
 * and empty list.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoPickerConfigFFResponse(
    @Json(name = "hidden_alerts")
    val hiddenAlerts: List<String> = emptyList(),
    @Json(name = "is_enabled")
    val isEnabled: Boolean = false
)
