/*
 * Holds the tracking section of the payload as a Moshi-serializable, Parcelable value. Title,
 * message and status are required, and icons falls back to a no-argument IconsDto when omitted.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CweTrackingDto(
    val title: String,
    val message: String,
    val status: String,
    val progress: Float?,
    val eta: EtaDto?,
    val icons: IconsDto? = IconsDto(),
    val cancellation: CancellationDto?,
    @Json(name = "special_instructions")
    val specialInstructions: SpecialInstructions?
) : Parcelable
