/*
 * Carries three message strings (a default, a warning and an expired one) read from snake_case
 * JSON keys. It is made Parcelable through Parcelize so it can travel between Android components.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MmoTimerConfigDto(
    @Json(name = "message_default") val messageDefault: String,
    @Json(name = "message_warning") val messageWarning: String,
    @Json(name = "message_expired") val messageExpired: String,
) : Parcelable
