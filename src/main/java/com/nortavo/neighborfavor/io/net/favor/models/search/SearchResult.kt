/*
 * Wraps one merchant payload as a single search result entry.
 */
package com.nortavo.neighborfavor.io.net.favor.models.search

data class SearchResult (
    val payload: SearchMerchantPayload
)
