/*
 * Immutable holder for a list of SearchResult entries, compared by value.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.io.net.favor.models.search.SearchResult

data class SearchResponse(
  val results: List<SearchResult>
)
