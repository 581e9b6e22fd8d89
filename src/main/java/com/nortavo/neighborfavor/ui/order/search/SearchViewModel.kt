/*
 * Holds the search screen's state and turns query edits, focus changes, clicks and impressions
 * into searches, navigation and analytics. Screen content is one SearchUiState flow whose
 * searchData switches between categories, recent searches and a result list. One-off actions such
 * as errors, intents, focus clearing and scrolling go out through a shared flow the fragment
 * collects. Sanitized query text is searched at once or after a debounce, and answers for an
 * outdated query are dropped. Clicks set isLoading, build a DeferredIntent on the dispatcher, then
 * emit it or the error.
 */
package com.nortavo.neighborfavor.ui.order.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.brivodor.delivery.shared.tools.exceptions.extensions.userMessageOriginalExceptionOrNull
import com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.exceptions.NullUserException
import com.nortavo.neighborfavor.extensions.debounce
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchResultsLoadTraceService
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.model.LaunchDarklyFlags
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.TrackType
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.awaitFirst
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaRepository
import com.nortavo.neighborfavor.ui.order.search.content.SearchClickData
import com.nortavo.neighborfavor.ui.order.search.content.SearchContent
import com.nortavo.neighborfavor.ui.order.search.content.SearchResults
import com.nortavo.neighborfavor.ui.order.search.content.SearchUiAction
import com.nortavo.neighborfavor.ui.order.search.content.SearchUiState
import com.nortavo.neighborfavor.ui.order.search.converters.MerchantToSearchResultConverter
import com.nortavo.neighborfavor.ui.order.search.services.SearchAnalyticsService
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModel
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModel
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import rx.Observable

/**
 * Maps and drops nulls in one pass while keeping order. The list is sized to the input, so three
 * items where the second maps to null give a two-element list.
 */
internal inline fun <T, R : Any> List<T>.mapAndFilterNotNull(transform: (T) -> R?): List<R> {
    val list = ArrayList<R>(size)
    for (item in this) {
        transform(item)?.let { list.add(it) }
    }
    return list
}

internal class SearchViewModel(
    private val favorOriginTracker: FavorOriginTracker,
    private val searchAnalyticsService: SearchAnalyticsService,
    private val impressionsManager: LegacyImpressionsManager,
    private val searchEtaRepository: SearchEtaRepository,
    private val aldabex: Aldabex,
    private val merchantToSearchResultConverter: MerchantToSearchResultConverter,
    private val searchResultsLoadTraceService: SearchResultsLoadTraceService,
    private var orderInteractor: OrderInteractorImpl,
    recentUiModelFactory: RecentUiModel.Factory,
    categoriesUiModelFactory: CategoriesUiModel.Factory,
    private val searchUseCase: SearchUseCase,
    private val dispatcher: CoroutineDispatcher,
    featureFlagManager: FeatureFlagManager,
    addressToolbarUiModelFactory: AddressToolbarUiModel.Factory,
    private val menuNavigationRouter: MenuNavigationRouter,
) : ViewModel() {

    /**
     * Holds the last focus state of the search field. It picks recents over categories when the
     * query is blank, and it gates completed-search tracking.
     */
    private var isSearchFocused: Boolean = false
    /**
     * These models are created with viewModelScope, so their work shares the view model's
     * lifetime.
     */
    val addressToolbarUiModel: AddressToolbarUiModel = addressToolbarUiModelFactory.create(viewModelScope)
    private val categoriesUiModel: CategoriesUiModel = categoriesUiModelFactory.create(viewModelScope)
    private val recentUiModel: RecentUiModel = recentUiModelFactory.create(viewModelScope)

    private val _searchUiState: MutableStateFlow<SearchUiState> = MutableStateFlow(SearchUiState())
    val searchUiState: StateFlow<SearchUiState> = _searchUiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an action emitted while nothing collects is not
     * kept. While a fragment collects, emit waits until that fragment takes the action.
     */
    private val _searchUiActions = MutableSharedFlow<SearchUiAction>()
    val searchUiActions: Flow<SearchUiAction> = _searchUiActions.asSharedFlow()

    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()
    /**
     * Each call goes through the debounce helper with a delay of 500 and then runs performSearch.
     * performSearch reads the latest query itself rather than taking an argument.
     */
    private val debounceOnSearchChanged = debounce(scope = viewModelScope, delay = 500, action = ::performSearch)
    /**
     * True when the flag manager reports the flag as on, with false as the default. It is read
     * once at construction, so a later flag change does not reach this view model.
     */
    private val isCustomOrderEnabled: Boolean =
        featureFlagManager.booleanFlag(LaunchDarklyFlags.RestrictAccessToCustomOrdersFlag, defaultValue = false)

    /**
     * Category loading errors are forwarded as Error actions, so the fragment handles them the
     * same way as search errors.
     */
    init {
        categoriesUiModel
            .uiError
            .onEach { _searchUiActions.emit(SearchUiAction.Error(it.throwable)) }
            .launchIn(scope = viewModelScope)
    }

    /**
     * The sanitized text is stored before searching, because performSearch and the stale-result
     * check both read _query rather than the argument.
     */
    fun onQueryChanged(query: String, debounce: Boolean) {
        val sanitizedQuery = removeEmojisFromQuery(query)
        _query.value = sanitizedQuery
        if (debounce) {
            debounceOnSearchChanged.invoke()
        } else {
            performSearch()
        }
    }

    /**
     * Removes every character in the Unicode categories So (other symbols, which include many
     * emoji) and C (control, format, unassigned and private-use). For example, "pizza 🍕" becomes
     * "pizza ".
     */
    private fun removeEmojisFromQuery(query: String) = query.replace(SanitizeRegex, "")

    /**
     * A blank query, including one made only of spaces, clears results instead of searching.
     * Tracking is attempted either way, and it skips blank queries itself.
     */
    private fun performSearch() {
        val currentQuery = _query.value
        if (currentQuery.isBlank()) {
            clearSearchData()
        } else {
            search(currentQuery)
        }
        onTrackCompletedSearch(query = currentQuery, isSearchFocused = isSearchFocused)
    }

    /**
     * The flag is saved before the early return so later calls see it. While the field has text,
     * focus changes leave the results alone.
     */
    fun onSearchFocusChanged(isSearchFocused: Boolean) {
        this.isSearchFocused = isSearchFocused
        if (_query.value.isNotBlank()) return
        if (isSearchFocused) {
            clearSearchData()
        } else {
            showCategories()
        }
    }

    private fun search(query: String) {
        viewModelScope
            .launch(dispatcher) {
                // The trace starts inside the try and is stopped in invokeOnCompletion, so it ends
                // on success, failure or cancellation. CancellationException is rethrown so that a
                // cancelled search ends quietly instead of becoming an error action.
                val searchResult: Result<SearchResultModel> = try {
                    searchResultsLoadTraceService.start()
                    Result.success(searchUseCase.addressSearchForQuery(query))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Failures are wrapped so the user gets a readable message
                val result = searchResult.exceptionOrNull()
                    ?.let { Result.failure<SearchResultModel>(ConsumerUserMessageException(it)) }
                    ?: searchResult
                // The answer to a query the field has moved on from is dropped: searches run side by side, and an
                // earlier query's answer that comes last would replace the rows of the query shown.
                if (result.isSuccess && result.getOrThrow().query == _query.value) {
                    val merchantResults = result.getOrThrow().searchResults
                    onSearchResults(merchantResults)
                }

                // A failure that is already a UserMessageException is used as is, and any other
                // failure is wrapped. The action carries the original exception, which may be
                // null, and the fragment then drops it.
                result.exceptionOrNull()?.let { throwable ->
                    val exception = throwable as? UserMessageException ?: UserMessageException(throwable)
                    _searchUiActions.emit(SearchUiAction.Error(exception.userMessageOriginalExceptionOrNull))
                }
            }.invokeOnCompletion {
                searchResultsLoadTraceService.stop()
            }
    }

    /**
     * The focus flag is passed in as it was when the search ran. An event is sent only for a
     * non-blank query made with the field focused. A missing session user, like any other failure
     * here, just skips the event.
     */
    private fun onTrackCompletedSearch(query: String, isSearchFocused: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                val user = searchUseCase.getSession()?.user ?: throw NullUserException()
                if (query.isNotBlank() && isSearchFocused) {
                    user.customerId
                    searchAnalyticsService.onCompletedSearch(query)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Tracking failures are ignored
            }
        }
    }

    /**
     * Categories are restored only when the field is empty and unfocused, so coming back to the
     * screen keeps results or recents on show.
     */
    fun onStart() {
        impressionsManager.startSession(screen = searchAnalyticsService.analyticsScreenId)
        if (query.value.isBlank() && !isSearchFocused) showCategories()
    }

    /**
     * New promos are checked on every call, but the address and the data that depends on it reload
     * only when the address is missing or has changed.
     */
    fun checkForSessionChange() {
        addressToolbarUiModel.checkForNewPromos()
        viewModelScope
            .launch(dispatcher) {
                if (addressToolbarUiModel.isAddressNullOrHasChanged()) {
                    addressToolbarUiModel.getAddress()
                    refreshSession()
                }
            }
    }

    /**
     * Which list is showing is read before the recents cache is invalidated. Recents reload only
     * if they are on screen, and a result list is re-run for the current query because search
     * results depend on the session location.
     */
    private fun refreshSession() {
        categoriesUiModel.fetchCategories()
        val isOnRecents = searchUiState.value.searchData is SearchResults.RecentSearches
        recentUiModel.invalidateCachedItems()
        if (isOnRecents) {
            recentUiModel.getItems()
        }
        if (searchUiState.value.searchData is SearchResults.Result) {
            search(_query.value)
        }
    }

    /**
     * Focus is cleared and isLoading is set before the order call. isLoading is reset on both
     * outcomes before the Error or Intent action is emitted, and the fragment then starts that
     * intent.
     */
    private fun onSearchCustomClicked(query: String) {
        searchAnalyticsService.sendSearchCustomPressEvent()
        favorOriginTracker.setEntry(TrackingEntry.SEARCH, "result", "custom")
        viewModelScope
            .launch(dispatcher) {
                _searchUiActions.emit(SearchUiAction.ClearSearchBarFocus)
                _searchUiState.update { it.copy(isLoading = true) }
                val result: Result<DeferredIntent> = try {
                    Result.success(orderInteractor.createOrderAnythingOrder(query, "search").getOrThrow())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let {
                    _searchUiState.update { it.copy(isLoading = false) }
                    _searchUiActions.emit(SearchUiAction.Error(it))
                }
                if (result.isSuccess) {
                    _searchUiState.update { it.copy(isLoading = false) }
                    _searchUiActions.emit(SearchUiAction.Intent(result.getOrThrow()))
                }
            }
    }

    /**
     * Rebuilds the rows around the current query, not the query that produced searchContent. A
     * blank query gives an empty Result list rather than categories.
     */
    private fun createSearchContentList(searchContent: List<SearchContent.SearchResultContent>) {
        val query = _query.value
        val searchContentList: List<SearchContent> = if (query.isBlank()) {
            emptyList()
        } else {
            // Order is the matching category showing its subtitle, then merchant rows, then the
            // custom item last when the flag is on.
            buildList {
                categoriesUiModel
                    .findCategory(query)
                    ?.let { category ->
                        val selectedCategory = category.copy(showSubtitle = true)
                        add(selectedCategory)
                    }
                addAll(searchContent)
                if (isCustomOrderEnabled) add(SearchContent.CustomItem(query))
            }
        }
        _searchUiState.update {
            it.copy(
                searchData = SearchResults.Result(searchContentList.toImmutableList()),
            )
        }
    }

    private fun showCategories() {
        _searchUiState.update { it.copy(searchData = SearchResults.Categories(categoriesUiModel.uiState)) }
    }

    /**
     * Resets the query to empty. An unfocused field then shows categories, while a focused one
     * shows recent searches and loads them.
     */
    fun clearSearchData() {
        _query.value = ""
        if (!isSearchFocused) {
            showCategories()
        } else {
            _searchUiState.update { it.copy(searchData = SearchResults.RecentSearches(recentUiModel.uiState)) }
            recentUiModel.getItems()
        }
    }

    /**
     * Two analytics calls record the press with its list position, and then the origin tracker is
     * pointed at this merchant. The order is created from the router's observable using its first
     * emission.
     */
    private fun onSearchResultClicked(adapterPosition: Int, merchantId: String) {
        searchAnalyticsService.sendSearchPressEvent(_query.value, merchantId, adapterPosition)
        searchAnalyticsService.trackSearchResultPress(adapterPosition, query.value, merchantId)
        favorOriginTracker.setEntry(TrackingEntry.SEARCH, "result", "merchant")
        favorOriginTracker.setMerchantId(merchantId)
        viewModelScope
            .launch(dispatcher) {
                _searchUiActions.emit(SearchUiAction.ClearSearchBarFocus)
                _searchUiState.update { it.copy(isLoading = true) }
                val result: Result<DeferredIntent> = try {
                    val observable: Observable<DeferredIntent> =
                        menuNavigationRouter.createOrderForMerchant(merchantId, "search")

                    Result.success(observable.awaitFirst())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let {
                    _searchUiState.update { it.copy(isLoading = false) }
                    _searchUiActions.emit(SearchUiAction.Error(it))
                }

                if (result.isSuccess) {
                    _searchUiState.update { it.copy(isLoading = false) }
                    _searchUiActions.emit(SearchUiAction.Intent(result.getOrThrow()))
                }
            }
    }

    /**
     * Unlike the merchant and custom paths, no focus-clearing action is sent here. The deferred
     * intent for the category list is built inside the try, so an exception there becomes an Error
     * action.
     */
    private fun onCategoryClicked(id: String, categoryName: String, isTopCategory: Boolean) {
        favorOriginTracker.setEntry(TrackingEntry.SEARCH, "category-pills", "category")
        searchAnalyticsService.onCategoryPressed(id, categoryName, isTopCategory)
        viewModelScope
            .launch(dispatcher) {
                _searchUiState.update { it.copy(isLoading = true) }
                val result: Result<DeferredIntent> = try {
                    Result.success(MerchantListActivity.newCategoryDeferredInstance(id, categoryName))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let {
                    _searchUiState.update { it.copy(isLoading = false) }
                    _searchUiActions.emit(SearchUiAction.Error(it))
                }
                if (result.isSuccess) {
                    _searchUiState.update { it.copy(isLoading = false) }
                    _searchUiActions.emit(SearchUiAction.Intent(result.getOrThrow()))
                }
            }
    }

    /**
     * Each merchant becomes one row, in the same order. The rows then go through
     * createSearchContentList, which adds the matching category and the custom item.
     */
    private fun onSearchResults(merchantResults: ImmutableList<MerchantDto>) {
        impressionsManager.clearSeenImpressions()
        searchEtaRepository.setNewSearchList(merchantResults)
        aldabex.trackAction(type = TrackType.SEARCH_QUERY)
        val searchResultItems = merchantResults.map { merchant ->
            merchantToSearchResultConverter.getSearchResultContent(merchant)
        }
        createSearchContentList(searchResultItems)
    }

    /**
     * Launched for each result impression, so the same merchant can be fetched more than once.
     * Failures are only logged and leave the rows unchanged.
     */
    private fun getPreAskEtas(merchantId: String): Job = viewModelScope
        .launch(dispatcher) {
            val result: Result<Map<String, String>> = try {
                Result.success(searchEtaRepository.getPreAskEtas(merchantId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.exceptionOrNull()?.let { FavorLog.e(it) }
            if (result.isSuccess) {
                updateEtasInContent(result.getOrThrow())
            }
        }

    /**
     * Does nothing unless a result list is showing. Category and custom rows are dropped here and
     * then re-added by createSearchContentList for the current query. Only blank ETAs are filled:
     * a row with preAskEta "" and id "m1" takes etas["m1"], or stays "" when the map lacks that
     * id.
     */
    private fun updateEtasInContent(etas: Map<String, String>) {
        searchEtaRepository.updateCache(etas)
        val searchData = _searchUiState.value.searchData
        if (searchData !is SearchResults.Result) return
        createSearchContentList(
            searchData.searchContent.mapAndFilterNotNull {
                when (it) {
                    is SearchContent.SearchResultContent -> if (it.preAskEta.isBlank()) {
                        it.copy(preAskEta = etas[it.id].orEmpty())
                    } else {
                        it
                    }

                    is SearchContent.Category,
                    is SearchContent.CustomItem,
                    -> null
                }
            },
        )
    }

    /**
     * Tracks the text being cleared before blanking it. It then searches at once, which clears
     * results and shows recents or categories depending on focus.
     */
    fun onClearSearchInput() {
        searchAnalyticsService.trackSearchInputCleared(_query.value)
        onQueryChanged("", debounce = false)
    }

    /**
     * Each visible result row triggers an ETA fetch as well as its impression. Category rows log a
     * pill view, and the custom item logs nothing.
     */
    fun onImpression(searchItem: SearchContent, position: Int) {
        when (searchItem) {
            is SearchContent.SearchResultContent -> {
                getPreAskEtas(searchItem.id)
                impressionsManager.onSearchResultView(
                    position = position,
                    query = _query.value,
                    merchantId = searchItem.id,
                )
            }

            is SearchContent.Category -> impressionsManager.onSearchCategoryPillView(
                position,
                searchItem.id,
            )

            is SearchContent.CustomItem -> Unit
        }
    }

    fun onCategoriesImpression(categoryId: String, position: Int, isTopCategory: Boolean) {
        impressionsManager.onSearchCategoryPillView(position, categoryId, isTopCategory)
    }

    /**
     * Returns the launched job, whose emit waits for the collecting fragment to take the action.
     */
    fun scrollToTop(): Job = viewModelScope
        .launch(dispatcher) {
            _searchUiActions.emit(SearchUiAction.ScrollToTop)
        }

    /**
     * Custom, recent and search-result clicks save the item text to recents, and category clicks
     * save it only when made from a result list. Popular and recent clicks otherwise just clear
     * focus.
     */
    fun onSearchItemClick(searchClickData: SearchClickData) {
        when (searchClickData) {
            is SearchClickData.CustomItem -> {
                recentUiModel.saveSearch(searchClickData.itemName)
                onSearchCustomClicked(searchClickData.itemName)
            }

            is SearchClickData.PopularSearch -> {
                searchAnalyticsService.onPopularPressed(searchClickData.itemName)
                clearSearchBarFocus()
            }

            is SearchClickData.RecentSearch -> {
                recentUiModel.saveSearch(searchClickData.itemName)
                searchAnalyticsService.onRecentPressed(searchClickData.itemName)
                clearSearchBarFocus()
            }

            is SearchClickData.Category -> {
                if (searchClickData.fromSearchResult) {
                    recentUiModel.saveSearch(searchClickData.itemName)
                }
                onCategoryClicked(searchClickData.id, searchClickData.itemName, searchClickData.isTopCategory)
            }

            is SearchClickData.SearchResult -> {
                recentUiModel.saveSearch(searchClickData.itemName)
                onSearchResultClicked(searchClickData.index, searchClickData.id)
            }
        }
    }

    fun onRecentImpression(text: String, index: Int) {
        searchAnalyticsService.onRecentImpression(text, index)
    }

    fun onPopularImpression(text: String, index: Int) {
        searchAnalyticsService.onPopularImpression(text, index)
    }

    private fun clearSearchBarFocus() {
        viewModelScope
            .launch(dispatcher) {
                _searchUiActions.emit(SearchUiAction.ClearSearchBarFocus)
            }
    }

    private companion object {
        val SanitizeRegex = Regex(pattern = "[\\p{So}\\p{C}]")
    }
}
