package com.nortavo.neighborfavor.data.favor.impl.repository

import androidx.core.util.component1
import androidx.core.util.component2
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavorsDataStore
import com.nortavo.neighborfavor.tools.utils.LocalDateTimeUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class RecentFavorsRepositoryImpl(
    private val favorRepository: FavorRepository,
    private val recentFavorsDataStore: RecentFavorsDataStore,
    private val dispatcher: DispatcherProvider,
    private val localDateTimeUtils: LocalDateTimeUtils,
) : RecentFavorsRepository {

    // the last fetch time in MEMORY
    private var lastFetchTime: String? = null

    /**
     * Fetches favors but only if cache is expired or a refresh is forced.
     */
    override suspend fun fetchRecentFavorsWithCaching(forceRefresh: Boolean) {

        if (shouldFetchFreshData() || forceRefresh) {
            Madera.d(TAG, "Cache expired or forced refresh, fetching fresh data")
            fetchRecentFavors()
        } else {
            Madera.d(TAG, "Using cached data from DataStore")
        }
    }

    private suspend fun fetchRecentFavors() {
        withContext(dispatcher.io) {
            // Collect the paginated favors from the repository
            runCatching {
                // Only page 1 is requested, at most PAGINATION_PER_PAGE (5) favors. Each emission
                // of the flow overwrites the DataStore and resets the timestamp. If fetching or
                // storing throws, lastFetchTime stays unchanged, so the next call retries.
                favorRepository.fetchPaginatedFavors(
                    page = 1,
                    pageSize = PAGINATION_PER_PAGE,
                    includeCancelled = false,
                ).collect { (favorDtos, _) ->

                    // Store ALL favors in DataStore (not just active ones)
                    recentFavorsDataStore.storeRecentFavors(favorDtos)

                    // Update in-memory timestamp
                    lastFetchTime =
                        LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

                    val firstOneName = favorDtos.firstOrNull()?.merchant?.name ?: "No merchant"
                    Madera.d(
                        TAG,
                        "Stored ${favorDtos.size} recent favors in DataStore, first one being $firstOneName",
                    )
                }
            }.onFailure { exception ->
                Madera.e(TAG, "Failed to fetch and store recent favors", exception)

                // Failures are only logged, not rethrown
            }
        }
    }

    /**
     * Checks if we should fetch fresh data based on in-memory timestamp.
     */
    private fun shouldFetchFreshData(): Boolean {
        // Null means no successful fetch by this instance yet, or expireCache() was called. The
        // timestamp is only in memory, so a new instance always fetches once.
        val lastFetchTime = lastFetchTime ?: return true
        return try {
            val millisecondsSinceNow = localDateTimeUtils.getMilliSecondsSinceNow(lastFetchTime)
            // Boundary is inclusive: if the last fetch was at 10:00:00, data is reused until
            // 10:03:00, and a call at exactly 180_000 ms fetches again.
            millisecondsSinceNow >= REFRESH_INTERVAL_MS
        } catch (e: Throwable) {
            Madera.w(TAG, "Error parsing lastFetchTime, forcing refresh", e)
            true
        }
    }

    /**
     * Returns a Flow of active recent favors from DataStore cache.
     *
     * Only favors whose numeric stage is at least 0.5 and below 3 are kept;
     * favors with a missing or unparsable stage are dropped.
     */
    override fun getActiveRecentFavorsFlow(): Flow<List<FavorDto>> {
        return recentFavorsDataStore.getRecentFavors()
            .map { allFavors ->
                allFavors.filter { favor ->
                    val stageValue = try {
                        favor.stage?.toFloat()
                    } catch (e: NumberFormatException) {
                        null
                    }
                    // Example: "0.5" and "2.9" are kept; "0", "3" and "3.0" are dropped, as is
                    // "abc", whose NumberFormatException becomes null.
                    stageValue != null && stageValue >= 0.5f && stageValue < 3.0f
                }
            }
    }

    override fun expireCache() {
        // Only forces the next fetchRecentFavorsWithCaching call to fetch. Stored favors remain,
        // so getActiveRecentFavorsFlow keeps emitting them until new data is stored.
        lastFetchTime = null
    }

    companion object {
        private const val TAG = "RecentFavorsRepositoryImpl"
        private const val PAGINATION_PER_PAGE = 5

        // cache refresh interval
        private const val REFRESH_INTERVAL_MS = 180_000L // 3 minutes
    }
}
