/*
 * Moshi model holding the saved recent search strings and their search type, with empty defaults.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentSearches(
    val searches: List<String> = listOf(),
    val searchType: String = ""
)
