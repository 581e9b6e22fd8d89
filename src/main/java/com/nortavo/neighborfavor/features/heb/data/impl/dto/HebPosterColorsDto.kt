/*
 * Holds the six color strings a poster section needs: a light and a dark variant each for the
 * background, the button and the button text.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi decodes this through a generated adapter, and every key is required and must not be null.
 */
@JsonClass(generateAdapter = true)
data class HebPosterColorsDto(

    @param:Json(name = "background_color_light")
    val backgroundLight: String,

    @param:Json(name = "background_color_dark")
    val backgroundDark: String,

    @param:Json(name = "button_color_light")
    val buttonLight: String,

    @param:Json(name = "button_color_dark")
    val buttonDark: String,

    @param:Json(name = "button_text_color_light")
    val buttonTextLight: String,

    @param:Json(name = "button_text_color_dark")
    val buttonTextDark: String,
)
