/*
 * Holds the title and colors of a call-to-action, with _dark counterparts for the font and
 * background colors. It is read from JSON and is Parcelable through Parcelize.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MmoCtaDto(
    val title: String,
    @Json(name = "font_color") val fontColor: String,
    @Json(name = "font_color_dark") val fontColorDark: String,
    @Json(name = "background_color") val backgroundColor: String,
    @Json(name = "background_color_dark") val backgroundColorDark: String,
) : Parcelable
