package com.nortavo.neighborfavor.features.home.nav.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Remote-config shape: an object with a `display_duration` int (ms). */
@JsonClass(generateAdapter = true)
data class PosterAutoScrollDurationConfig(
    @Json(name = "display_duration") val displayDurationMillis: Int,
) {
    companion object {
        /**
         * Matches the 4000 ms the posters provider reports before its load runs.
         */
        val DEFAULT = PosterAutoScrollDurationConfig(
            displayDurationMillis = 4_000,
        )
    }
}
