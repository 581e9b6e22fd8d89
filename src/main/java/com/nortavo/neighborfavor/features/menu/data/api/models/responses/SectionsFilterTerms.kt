/*
 * Holds one section's id with the ids of its filter terms, both required in JSON.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionsFilterTerms(
    @Json(name = "section_id")
    val sectionId: String,
    @Json(name = "filter_term_ids")
    val filterTermIds: List<String>
)
