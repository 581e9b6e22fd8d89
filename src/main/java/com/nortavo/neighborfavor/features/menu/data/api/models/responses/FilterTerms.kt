/*
 * Names a filter term by id and name and lists related term ids, which default to an empty list
 * when the constructor omits them.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterTerms(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "filter_term_ids") val filterTermIds: List<String> = listOf()
)
