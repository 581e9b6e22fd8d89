/*
 * Moshi model pairing a merchant id with its pre-ask ETA, both kept as strings.
 */
package com.nortavo.neighborfavor.data.services.eta.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreAskEtaDto(
    @Json(name = "merchant_id") val merchantId: String,
    @Json(name = "eta_pre_ask") val preAskEta: String
)
