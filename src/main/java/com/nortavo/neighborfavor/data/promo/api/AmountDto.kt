/*
 * Moshi-mapped amount record: id and value are required, while title, announcement and
 * originalValue may be null; originalValue reads the JSON key original_value.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountDto(
    val id: String,
    val value: Sum,
    val title: String?,
    val announcement: Announcement?,
    @Json(name = "original_value") val originalValue: Sum?,
)
