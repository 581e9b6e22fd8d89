/*
 * Holds one ETA display string, read from the JSON key eta_display, and is parcelable on Android.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EtaDto(
  @Json(name = "eta_display") val etaDisplay: String
) : Parcelable
