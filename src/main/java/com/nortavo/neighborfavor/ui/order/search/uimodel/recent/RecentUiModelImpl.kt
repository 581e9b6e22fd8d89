/*
 * Holds the recent-searches screen state, built from the latest three saved searches and from
 * popular searches fetched for the session's content location. Every update goes through
 * setRecentSearches, which replaces only the lists it is given, so the data-store collector and
 * the popular fetch never wipe each other's list. Popular results are cached after a successful
 * fetch, and getItems fetches again only while that cache is null.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.recent

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchPopularLoadTraceService
import com.nortavo.neighborfavor.io.repositories.search.SearchRepository
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.singleOrNull

class RecentUiModelImpl(
    private val recentSearchesDataStore: RecentSearchesDataStore,
    private val sessionRepository: SessionRepository,
    private val searchRepository: SearchRepository,
    private val searchPopularLoadTraceService: SearchPopularLoadTraceService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) : RecentUiModel {

    companion object

    /**
     * Null means popular items were never loaded, the last fetch failed, or they were invalidated;
     * getItems then starts a fetch.
     */
    private var cachedPopularItems: ImmutableList<String>? = null
    private val _uiState: MutableStateFlow<RecentUiState> = MutableStateFlow(RecentUiState.Loading)
    override val uiState: StateFlow<RecentUiState> = _uiState.asStateFlow()

    init {
        // Runs for the life of coroutineScope, so each change in the data store updates the recent
        // list only.
        recentSearchesDataStore.recentSearchesFlow
                .onEach { setRecentSearches(recentItems = it.searches.take(3).toImmutableList()) }
                .launchIn(coroutineScope)
    }

    override fun invalidateCachedItems() {
        cachedPopularItems = null
        // Shown popular items stay until a new fetch succeeds; this call only moves Loading to
        // empty lists.
        setRecentSearches()
    }

    override fun getItems() {
        if (cachedPopularItems == null) {
            fetchPopularItems()
            return
        }
        setRecentSearches()
    }

    override fun saveSearch(resultName: String) {
        // Blank names are not stored.
        if (resultName.isBlank()) return

        with(CoroutineScopeX) {
            coroutineScope.launch(dispatcher) {
                recentSearchesDataStore.saveNewSearch(resultName)
            }
        }
    }

    private fun fetchPopularItems(): DisposableHandle =
            with(CoroutineScopeX) {
                coroutineScope.launch(dispatcher) {
                    val result = try {
                        searchPopularLoadTraceService.start()
                        val sessionLocation = getSessionLocation()
                        Result.success(
                            searchRepository.popularSearches(
                                sessionLocation.contentLat,
                                sessionLocation.contentLng
                            ).toImmutableList()
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation ends the job rather than becoming a failed
                        // Result.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<ImmutableList<String>>(e)
                    }

                    result.onSuccess { setRecentSearches(popularItems = it) }
                    // The cache stays null, so the next getItems retries, while the screen still
                    // leaves Loading.
                    result.onFailure { setRecentSearches() }
                }
            }.invokeOnCompletion {
                searchPopularLoadTraceService.stop()
            }

    private suspend fun getSessionLocation(): SessionLocation =
            sessionRepository.getSession().asFlow().singleOrNull()?.sessionLocation
                    ?: throw RecentUiModelNoLocationException()

    private fun setRecentSearches(
        recentItems: ImmutableList<String>? = null,
        popularItems: ImmutableList<String>? = null
    ) = synchronized(this) {
        popularItems?.let { cachedPopularItems = it }
        _uiState.value = (_uiState.value as? RecentUiState.RecentSearches)?.let { current ->
            current.copy(
                recentItems = recentItems ?: current.recentItems,
                popularItems = popularItems ?: current.popularItems
            )
        } ?: RecentUiState.RecentSearches(
            recentItems = recentItems ?: persistentListOf(),
            popularItems = popularItems ?: persistentListOf()
        )
    }

    class RecentUiModelNoLocationException : Exception()
}
