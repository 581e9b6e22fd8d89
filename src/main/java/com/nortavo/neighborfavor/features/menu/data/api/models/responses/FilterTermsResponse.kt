/*
 * Top-level response holding optional lists of sections and filter terms, with JSON key names
 * fixed by annotations.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterTermsResponse(
    @Json(name = "sections") val sections: List<SectionsFilterTerms>?,
    @Json(name = "filter_terms") val filterTerms: List<FilterTerms>?,
){
    companion object {
        /**
         * Built with empty lists rather than nulls; being private, it is reachable only within
         * this class.
         */
        private val EMPTY = FilterTermsResponse(
            sections = emptyList(),
            filterTerms = emptyList(),
        )
    }
}
