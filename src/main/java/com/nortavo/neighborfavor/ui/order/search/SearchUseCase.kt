/*
 * Runs an address-scoped text search by first resolving the auth key and then the location for
 * that key. It then asks the search repository for results near the location's content coordinates
 * for the key's user. Results come back paired with the query they answer, so a caller can tell
 * which query a late response belongs to.
 */
package com.nortavo.neighborfavor.ui.order.search

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.search.SearchRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class SearchUseCase(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val locationProvider: LocationProvider,
    private val searchRepository: SearchRepository,
    private val sessionRepository: SessionRepository
) {
    private class NoAuthKeyException : Exception()
    private class NoSessionLocationException : Exception()
    suspend fun getSession(): Session? {
        return sessionRepository.getSession().awaitFirstOrNull()
    }

    /**
     * An empty query returns no rows without fetching a key or location. A missing key or location
     * throws one of the private exceptions above, which callers see only as a failure.
     */
    suspend fun addressSearchForQuery(query: String): SearchResultModel {
        if (query.isEmpty()) {
            return SearchResultModel(persistentListOf(), query)
        }
        val authKey = favorAuthKeyProvider.getKey().awaitFirstOrNull() ?: throw NoAuthKeyException()
        val location = locationProvider.fetch(authKey, false).awaitFirstOrNull() ?: throw NoSessionLocationException()

        val results = searchRepository.resultsForQuery(query, location.contentLat, location.contentLng, authKey.userId)
        return SearchResultModel(results.toImmutableList(), query)
    }
}
