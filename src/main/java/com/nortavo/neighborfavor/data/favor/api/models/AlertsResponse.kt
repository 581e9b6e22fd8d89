/*
 * The generated Moshi adapter maps the JSON keys warnings, promos, tooltips and priority into four
 * Warning lists. All four are non-null with no defaults, so a missing key fails parsing.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsResponse(
    @Json(name = "warnings") val warningsList: List<Warning>,
    @Json(name = "promos") val promotions: List<Warning>,
    @Json(name = "tooltips") val tooltipsList: List<Warning>,
    @Json(name = "priority") val priority: List<Warning>
) {
    companion object {
        /**
         * An instance with all four lists empty; it is private, so only this class can reach it.
         */
        private val EMPTY = AlertsResponse(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
