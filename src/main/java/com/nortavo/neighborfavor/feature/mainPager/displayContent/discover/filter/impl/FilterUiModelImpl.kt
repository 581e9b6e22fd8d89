/*
 * Keeps the state behind a filterable discover list: the applied filters and their results in one
 * state flow, and a filter drawer with its own staged (pending) selection in another. Chip and
 * cuisine taps either stage choices in the drawer or, for single-choice chips and unstaged cuisine
 * taps, apply them at once. Applying goes through synchronizeOptions, which copies the pending
 * selection into the content state and hides the drawer, then getFilteredContent fetches results
 * on the given dispatcher, page by page. Each fetched page also starts a separate ETA fetch whose
 * results are merged into the content state. Analytics and tracked events are sent along the way
 * and read the applied selection at call time.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.hasNextPage
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.FilterUiModel
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.FilterContentState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.FilterDrawerState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.copy
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.PendingOptions
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManager
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.FilterContentLoadTraceService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverFiltersSegmentDataHolder
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.BrowseContent
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.HeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.FilterType
import com.nortavo.neighborfavor.io.net.favor.models.FilterResults
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.log.FavorLog

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * UI model for the filter drawer and filtered results; every state change goes through the two
 * MutableStateFlows below, and the coroutines run in the injected scope on the injected
 * dispatcher.
 */
internal class FilterUiModelImpl(
    private val filterUseCase: FilterUseCase,
    private val filterAnalyticsService: FilterAnalyticsService,
    private val filterContentLoadTraceService: FilterContentLoadTraceService,
    private val discoverFiltersSegmentDataHolder: DiscoverFiltersSegmentDataHolder,
    private val discoverSegmentManager: DiscoverSegmentManager,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : FilterUiModel {

    /**
     * Applied state: chips, cuisine row, enabled option values, result rows, paging, loading,
     * error and ETAs.
     */
    private val _filterContentState = MutableStateFlow(FilterContentState())
    override val filterContentState: StateFlow<FilterContentState> =
        _filterContentState.asStateFlow()

    /**
     * Drawer state; its pendingOptions hold the staged selection until synchronizeOptions copies
     * it into the content state.
     */
    private val _drawerState = MutableStateFlow<FilterDrawerState>(FilterDrawerState.Hidden())
    override val drawerState: StateFlow<FilterDrawerState> = _drawerState.asStateFlow()

    /**
     * Last paging job started by fetchNextPage, kept so a second page request is not started while
     * one is active.
     */
    private var nextPageJob: Job? = null

    /**
     * Loads new browse content: the first circular-categories row becomes the cuisine row, or
     * EMPTY if there is none.
     */
    override fun setBrowseContent(browseContent: BrowseContent) {
        val cuisinesContent = browseContent.content.filterIsInstance<CircularCategoriesContent>().firstOrNull()
                ?: CircularCategoriesContent.EMPTY

        discoverFiltersSegmentDataHolder.addCuisineFiltersData(cuisinesContent)

        // ETAs are reset because they belong to the previous results; the current selection and
        // results are left untouched.
        _filterContentState.update {
            it.copy(
                filterContent = browseContent.filters,
                cuisinesContent = cuisinesContent,
                etaMap = persistentMapOf(),
            )
        }

        discoverFiltersSegmentDataHolder.addFiltersData(browseContent.filters)
        // Clearing the impression cache lets filters shown again for the new content be reported
        // as shown again.
        filterAnalyticsService.clearImpressionCache()
    }

    override fun onCuisineClicked(key: String, cuisineId: String, stage: Boolean) {
        // When staged, only the pending drawer selection changes; otherwise the cuisine filter is applied right away
        val newSelectedId = if (stage) {
            // Tapping the cuisine that is already pending unselects it (empty id); any other
            // cuisine replaces it.
            if (drawerState.value.pendingOptions.cuisineId == cuisineId) {
                ""
            } else {
                cuisineId
            }
        } else {
            // Unstaged path: applyCuisineFilter toggles the applied cuisine and returns the
            // resulting id, so newSelectedId is empty when the tap unselected it.
            applyCuisineFilter(cuisineId)
        }

        if (!stage) {
            // The extra data reports whether the tap left a cuisine selected.
            discoverSegmentManager.sendTrackedEvent(
                key,
                discoverFiltersSegmentDataHolder.buildExtraDataMap(newSelectedId.isNotEmpty()),
            )
        }

        // Pending cuisine is set in both paths, so on the unstaged path refreshFilterList below
        // applies newSelectedId instead of falling back to an older staged value.
        _drawerState.update {
            it.copy(pendingOptions = it.pendingOptions.copy(cuisineId = newSelectedId))
        }

        if (!stage) {
            refreshFilterList()
        }
    }

    /**
     * Toggles the applied cuisine and rebuilds the cuisine chip in a single update. For example,
     * with "a" selected, passing "a" clears it and passing "b" selects "b".
     */
    private fun applyCuisineFilter(cuisineId: String): String {
        _filterContentState.update { state ->
            val selectedId = if (state.cuisinesContent.selectedId == cuisineId) "" else cuisineId
            state.copy(
                filterContent = state.filterContent.copy(
                    cuisine = getCuisineFilterContent(state, selectedId),
                ),
                cuisinesContent = state.cuisinesContent.copy(selectedId = selectedId),
            )
        }

        // Record + log
        filterAnalyticsService.onFiltersApplied(
            activeFilters = filterContentState.value.enabledOptionValues,
            cuisineId = filterContentState.value.cuisinesContent.selectedId,
            isCuisineFilter = true,
        )

        return filterContentState.value.cuisinesContent.selectedId
    }

    /**
     * Builds a PendingOptions from the applied selection; used to seed a drawer or reset pending
     * state to what is applied.
     */
    private fun pendingOptions(contentFlow: StateFlow<FilterContentState>): PendingOptions =
        PendingOptions(
            contentFlow.value.cuisinesContent.selectedId,
            contentFlow.value.enabledOptionValues.toImmutableSet(),
        )

    /**
     * Handles a chip tap according to the filter's displayType.
     */
    private fun onFilterChipClicked(
        filter: FilterContent.Filter,
    ) {
        // Snapshot of the applied selection, taken before any change below, used to seed a drawer
        // that is opened.
        val options = pendingOptions(_filterContentState)
        when (filter.displayType) {
            FilterType.SINGLE -> {
                // A SINGLE chip is toggled through its first option; its new state is the opposite
                // of that option's isSelected.
                val option = filter.options.first()
                discoverSegmentManager.sendTrackedEvent(
                    key = filter.key,
                    extraData = discoverFiltersSegmentDataHolder.buildExtraDataMap(!option.isSelected),
                )
                onOptionStaged(filter, option, !option.isSelected)
            }
            FilterType.MULTI -> {
                // Trigger analytics for expanding filter options
                filterAnalyticsService.onExpandFilterOptions(
                    activeFilters = filterContentState.value.enabledOptionValues,
                    cuisineId = filterContentState.value.cuisinesContent.selectedId,
                )

                // Opens the option editor seeded with the applied selection, so earlier unapplied
                // edits are not carried over.
                _drawerState.update { FilterDrawerState.EditFilter(filter, options) }
            }
            FilterType.CUISINE -> {
                _drawerState.update {
                    FilterDrawerState.Cuisine(
                        filterContentState.value.cuisinesContent,
                        options,
                    )
                }
            }
            // Unknown chip types are ignored.
            FilterType.UNKNOWN -> Unit
        }
    }

    /**
     * Stages one option change in the drawer's pending set and does not apply it.
     */
    override fun onOptionStaged(filter: FilterContent.Filter, option: FilterOption, enabled: Boolean) {
        val updatedPendingOptionValues = run {
            val currentPendingOptionValues = drawerState.value.pendingOptions.options.toMutableSet()
            // With selectionType SINGLE, enabling an option first removes all of this filter's
            // values, giving radio-button behaviour. For example, options 1, 2, 3 with pending {1,
            // 5}: enabling 2 gives {5, 2}.
            if (enabled && filter.selectionType == FilterType.SINGLE) {
                filter.options.forEach { filterOption ->
                    currentPendingOptionValues.remove(filterOption.value)
                }
                return@run currentPendingOptionValues.apply {
                    add(option.value)
                }
            } else if (enabled) {
                return@run currentPendingOptionValues.apply {
                    add(option.value)
                }
            } else {
                // Disabling removes only this option's value, whatever the selection type.
                return@run currentPendingOptionValues.apply {
                    remove(option.value)
                }
            }
        }.toImmutableSet()

        // Built from the drawer state read before the update, on top of the set computed above.
        val pendingOptions = drawerState.value.pendingOptions.copy(options = updatedPendingOptionValues)
        _drawerState.update {
            if (it is FilterDrawerState.EditFilter) {
                // An option press is reported only while the option editor drawer is showing.
                filterAnalyticsService.onOptionPressed(
                    activeFilters = filterContentState.value.enabledOptionValues,
                    cuisineId = filterContentState.value.cuisinesContent.selectedId,
                )
            }

            // Uses the copy extension from the drawer states, passing the filter and the applied
            // cuisine row along with the new pending options.
            it.copy(
                pendingOptions = pendingOptions,
                filter = filter,
                cuisinesContent = filterContentState.value.cuisinesContent,
            )
        }
    }

    /**
     * Hides the drawer and resets pending options to the applied selection, so staged changes that
     * were not applied are dropped.
     */
    override fun dismissFilterDrawer() {
        _drawerState.update { FilterDrawerState.Hidden(pendingOptions(_filterContentState)) }
    }

    /**
     * Rebuilds the cuisine chip for selectedCuisineId: selected when the id is not empty, with the
     * matching card's title as display title.
     */
    private fun getCuisineFilterContent(
        filterContentState: FilterContentState,
        selectedCuisineId: String,
    ): FilterContent.Cuisine {
        val filterContent = filterContentState.filterContent
        val cuisinesContent = filterContentState.cuisinesContent
        val isCuisineSelected = selectedCuisineId.isNotEmpty()
        val defaultTitle = stringModel(R.string.cuisine)
        return filterContent.cuisine.copy(
            title = defaultTitle,
            displayTitle = if (isCuisineSelected) {
                // Falls back to the default cuisine title when no card has the selected id or the
                // card has no title.
                cuisinesContent.cards
                    .firstOrNull { it.id == selectedCuisineId }
                    ?.title
                    ?.let { stringModel(it) }
                    ?: defaultTitle
            } else {
                defaultTitle
            },
            isSelected = isCuisineSelected,
        )
    }

    /**
     * Starts a results fetch and returns its job. shouldClear restarts at page 1 with an empty
     * list; otherwise it fetches the page stored in currentPage, which onFiltersFetched has
     * already moved past the last page received.
     */
    private fun getFilteredContent(shouldClear: Boolean = true, pageSize: Int = 10): Job {
        val currentPage: Int
        // Resetting here, before the launch, shows the loading state at once and drops old results
        // so pages from different filters are never merged.
        if (shouldClear) {
            filterAnalyticsService.clearImpressionCache()

            _filterContentState.update {
                it.copy(
                    isLoading = true,
                    filterResults = persistentListOf(),
                    currentPage = 1,
                    hasNextPage = false,
                    error = null,
                )
            }
            currentPage = 1
        } else {
            // For example, after page 1 arrives currentPage is 2, so this call fetches page 2.
            currentPage = filterContentState.value.currentPage
        }
        return with(CoroutineScopeX) {
            coroutineScope.launch(dispatcher) {
                val fetched: Result<FilterResults> = try {
                    filterContentLoadTraceService.start()
                    // The selection is read when the coroutine runs, not when the fetch was
                    // requested.
                    val selectedCuisineId = filterContentState.value.cuisinesContent.selectedId
                    val enabledOptionValues = filterContentState.value.enabledOptionValues
                    // Filtered content held by the segment manager is cleared before each request.
                    discoverSegmentManager.clearFilteredContent()
                    Result.success(
                        filterUseCase.getFilteredContent(
                            enabledOptionValues,
                            selectedCuisineId,
                            pageSize,
                            currentPage,
                        ),
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled job ends cancelled instead of
                    // showing an error.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Any failure is wrapped in ConsumerUserMessageException; a success passes through
                // unchanged.
                val response = fetched.exceptionOrNull()
                    ?.let { Result.failure<FilterResults>(ConsumerUserMessageException(it)) }
                    ?: fetched

                response
                    .onFailure { throwable ->
                        throwable as? UserMessageException ?: UserMessageException(throwable)
                        // A failure ends loading and shows a generic error whose Retry action
                        // carries this call's shouldClear and pageSize, so onAction can repeat the
                        // same request.
                        _filterContentState.update {
                            it.copy(
                                isLoading = false,
                                error = FilterContentState.Error(
                                    title = stringModel(R.string.whoops),
                                    message = stringModel(R.string.generic_error_message),
                                    buttonText = stringModel(R.string.try_again),
                                    actionType = FilterContentState.ActionType.Retry(
                                        shouldClear,
                                        pageSize,
                                    ),
                                ),
                            )
                        }
                    }
                    .onSuccess {
                        // Passes the page that was requested so onFiltersFetched knows whether to
                        // replace or append.
                        onFiltersFetched(it, currentPage = currentPage)
                    }
            }
        }.apply {
            // Stops the load trace when the job completes, fails or is cancelled.
            invokeOnCompletion {
                filterContentLoadTraceService.stop()
            }
        }
    }

    /**
     * Sets the given pending options first because synchronizeOptions reads them from the drawer
     * state; it then applies them and fetches only when some option is still enabled.
     */
    private fun hideDrawer(pendingOptions: PendingOptions) {
        _drawerState.value = FilterDrawerState.Hidden(pendingOptions)
        synchronizeOptions()
        if (filterContentState.value.hasEnabledOptions) {
            getFilteredContent()
        }
    }

    /**
     * Merges a fetched page into the content state and starts the ETA fetch for its rows in a
     * separate coroutine.
     */
    private fun onFiltersFetched(
        filterResults: FilterResults,
        currentPage: Int,
    ) {
        fetchPreAskEtas(filterResults.content)

        // Page 1 replaces the list and gets a Results header with a reset action, but only when it
        // has rows.
        val filterResultsWithHeader = if (currentPage == 1) {
            filterResults.content.toMutableList().apply {
                if (isNotEmpty()) {
                    add(
                        0,
                        HeaderContent(
                            title = stringModel(R.string.results),
                            clickAction = DiscoverClickActionData.ResetFilterClickData,
                        ),
                    )
                }
            }
        } else {
            // Later pages are appended to the rows already shown, after any header.
            filterContentState.value.filterResults.toMutableList().apply {
                addAll(filterResults.content)
            }
        }

        // Only page 1 can end with no rows, since later pages keep the earlier rows.
        val hasNoResults = filterResultsWithHeader.isEmpty()
        // Stores currentPage + 1 as the next page to fetch and takes hasNextPage from the
        // pagination response.
        _filterContentState.update {
            it.copy(
                isLoading = false,
                filterResults = filterResultsWithHeader.toImmutableList(),
                currentPage = currentPage + 1,
                hasNextPage = filterResults.paginationResponse.hasNextPage(),
                error = if (hasNoResults) {
                    // An empty result shows a no-results error whose button resets the filters.
                    FilterContentState.Error(
                        title = stringModel(R.string.no_results),
                        message = stringModel(R.string.no_results_for_filter),
                        buttonText = stringModel(R.string.reset_filters),
                        actionType = FilterContentState.ActionType.NoResult,
                    )
                } else {
                    null
                },
            )
        }
    }

    /**
     * Marks each option selected when its value is in enabledOptions; the filter counts as
     * selected if any option is.
     */
    private fun synchronizeFilterOptions(
        filter: FilterContent.Filter,
        enabledOptions: ImmutableSet<Int>,
    ): FilterContent.Filter {
        var containsEnabledOptions = false
        val filterWithSelectedOptions = filter.options
            .map {
                val isSelected = enabledOptions.contains(it.value)
                if (isSelected) {
                    containsEnabledOptions = true
                }
                it.copy(
                    isSelected = isSelected,
                )
            }

        // Only MULTI filters with a selection get a computed title; all other cases keep the plain
        // title.
        val filterTitle = if (filter.displayType == FilterType.MULTI && containsEnabledOptions) {
            val selectedOptions = filterWithSelectedOptions.filter { it.isSelected }
            getFilterTitle(filterTitle = filter.title, selectedOptions)
        } else {
            filter.title
        }

        return filter.copy(
            options = filterWithSelectedOptions.toImmutableList(),
            isSelected = containsEnabledOptions,
            displayTitle = filterTitle,
        )
    }

    /**
     * Lists up to three selected names, joined with ", "; above that it shows the title with a
     * count. For example, four selections under "Price" give "Price (4)".
     */
    private fun getFilterTitle(filterTitle: String, selectedOptions: List<FilterOption>): String {
        return if (selectedOptions.size <= 3) {
            selectedOptions.joinToString { it.name }
        } else {
            "$filterTitle (${selectedOptions.size})"
        }
    }

    /**
     * Applies the drawer's pending selection to the content state and then hides the drawer.
     */
    private fun synchronizeOptions() {
        val enabledOptions = drawerState.value.pendingOptions.options
        // Chips are rebuilt from the content state read before the update below.
        val filtersWithEnabledOptions = filterContentState.value.filterContent.cards.map {
            synchronizeFilterOptions(it, enabledOptions)
        }
        val selectedCuisineId = drawerState.value.pendingOptions.cuisineId
        _filterContentState.update {
            // Error is cleared so a previous no-results or failure message does not stay over the
            // new selection.
            it.copy(
                filterContent = it.filterContent.copy(
                    cuisine = getCuisineFilterContent(it, selectedCuisineId),
                    cards = filtersWithEnabledOptions.toImmutableList(),
                ),
                cuisinesContent = it.cuisinesContent.copy(selectedId = selectedCuisineId),
                enabledOptionValues = enabledOptions,
                error = null,
            )
        }
        // After the update, applied and pending match, so dismissing keeps the selection just
        // applied.
        dismissFilterDrawer()
    }

    override fun fetchNextPage() {
        // One next page at a time: currentPage moves on only when a page arrives, so a call while
        // one is in flight would fetch the same page again.
        if (filterContentState.value.hasNextPage && nextPageJob?.isActive != true) {
            nextPageJob = getFilteredContent(shouldClear = false, pageSize = 10)
        }
    }

    /**
     * Handles the error button. NoResult does nothing here; Retry reruns the fetch with its stored
     * parameters.
     */
    override fun onAction(actionType: FilterContentState.ActionType) {
        when (actionType) {
            is FilterContentState.ActionType.NoResult -> Unit
            is FilterContentState.ActionType.Retry -> {
                getFilteredContent(
                    shouldClear = actionType.shouldClear,
                    pageSize = actionType.pageSize,
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun fetchPreAskEtas(filterResults: List<DisplayRowContent>) {
        with(CoroutineScopeX) {
            coroutineScope.launch(dispatcher) {
                val result = try {
                    Result.success(filterUseCase.fetchPreAskEtas(filterResults))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result
                    .onSuccess {
                        // The segment manager receives all fetched ETAs, before the merge into the
                        // state.
                        discoverSegmentManager.addEtas(it)
                        _filterContentState.update { state ->
                            val updatedEtaMap = buildMap {
                                putAll(it)
                                // Existing entries are added last, so they win on a shared key.
                                // For example, new {a: 5} over existing {a: 7} keeps a: 7.
                                putAll(state.etaMap)
                            }
                            state.copy(
                                etaMap = updatedEtaMap.toPersistentMap(),
                            )
                        }
                    }
                    .onFailure {
                        FavorLog.e(FilterException(cause = it))
                    }
            }
        }
    }

    /**
     * This and the following shown callbacks forward analytics events along with the applied
     * options and cuisine.
     */
    override fun onFilterResultPressed(merchantClickData: DiscoverClickActionData.MerchantClickData) {
        filterAnalyticsService.onFilterResultPressed(
            merchantClickData = merchantClickData,
            activeFilters = filterContentState.value.enabledOptionValues,
            cuisineId = filterContentState.value.cuisinesContent.selectedId,
        )
    }

    override fun onFilterShown(filterName: String, horizontalPosition: Int, isCuisineFilter: Boolean) {
        filterAnalyticsService.onFilterShown(
            enabledOptionValues = filterContentState.value.enabledOptionValues,
            cuisineId = filterContentState.value.cuisinesContent.selectedId,
            value = filterName,
            horizontalPosition,
            isCuisineFilter,
        )
    }

    override fun onFilterResultShown(merchant: MerchantContent, position: Int) {
        filterAnalyticsService.onFilterResultShown(
            activeFilters = filterContentState.value.enabledOptionValues,
            cuisineId = filterContentState.value.cuisinesContent.selectedId,
            merchant,
            position,
        )
    }

    override fun onFilterOptionShown(filterName: String, filterValue: Int, position: Int) {
        filterAnalyticsService.onFilterOptionShown(
            activeFilters = filterContentState.value.enabledOptionValues,
            cuisineId = filterContentState.value.cuisinesContent.selectedId,
            filterName = filterName,
            filterValue,
            position,
        )
    }

    /**
     * Handles a chip tap; for a SINGLE chip the staged toggle is applied at once.
     */
    override fun updateFilters(filter: FilterContent.Filter) {
        onFilterChipClicked(filter)
        // Only single-choice filters apply right away; the others wait for "apply"
        if (filter.displayType != FilterType.SINGLE) return

        refreshFilterList()

        filterAnalyticsService.onFiltersApplied(
            activeFilters = filterContentState.value.enabledOptionValues,
            cuisineId = filterContentState.value.cuisinesContent.selectedId,
        )
    }

    /**
     * Clears part or all of the selection, depending on the drawer open, and applies the result.
     */
    override fun clearFilters(isFromResetFiltersButton: Boolean) {
        // Record + log
        if (isFromResetFiltersButton) {
            filterAnalyticsService.onResetButtonPressed(
                activeFilters = filterContentState.value.enabledOptionValues,
                cuisineId = filterContentState.value.cuisinesContent.selectedId,
            )
        }
        val newPendingOptions = drawerState.value.pendingOptions.options.toMutableSet()
        var newCuisineId = drawerState.value.pendingOptions.cuisineId
        when (val currentValue = drawerState.value) {
            is FilterDrawerState.Cuisine -> {
                newCuisineId = ""
            }
            is FilterDrawerState.EditFilter -> {
                // In the option editor only that filter's values are removed; other filters'
                // staged values stay.
                currentValue
                    .filter
                    .options
                    .map {
                        newPendingOptions.remove(it.value)
                    }
            }
            else -> {
                // With the drawer hidden, every option and the cuisine are cleared.
                newPendingOptions.clear()
                newCuisineId = ""
            }
        }

        // hideDrawer applies the result; a new fetch starts only if options remain enabled.
        hideDrawer(PendingOptions(newCuisineId, newPendingOptions.toImmutableSet()))
    }

    /**
     * Applies pending options and fetches page 1 when any option is enabled; otherwise no request
     * is made and the results are not reset here.
     */
    override fun refreshFilterList() {
        synchronizeOptions()
        if (filterContentState.value.hasEnabledOptions) {
            getFilteredContent()
        }
    }

    override fun onApply() {
        // Must run before refreshFilterList, which makes applied equal to pending and would leave
        // no difference to report.
        sendFilterAppliedEvents()
        refreshFilterList()

        // Record + log
        filterAnalyticsService.onFiltersApplied(
            activeFilters = filterContentState.value.enabledOptionValues,
            cuisineId = filterContentState.value.cuisinesContent.selectedId,
            isApplyButton = true,
        )
    }

    /**
     * Reports the change between the applied and the pending selection. For example, applied {1,
     * 2} and pending {2, 3} report {3} as added and {1} as removed.
     */
    private fun sendFilterAppliedEvents() {
        val enabledOptions = filterContentState.value.enabledOptionValues
        val selectedOptions = drawerState.value.pendingOptions.options
        discoverSegmentManager.sendFilterAppliedEvents(
            selectedOptions.minus(enabledOptions),
            enabledOptions.minus(selectedOptions),
        )

        val drawerCuisineId = drawerState.value.pendingOptions.cuisineId
        val selectedCuisineId = filterContentState.value.cuisinesContent.selectedId
        // A cuisine change sends an event for the newly selected card (true) and one for the
        // previous card (false); a side whose id matches no card sends nothing.
        if (drawerCuisineId != selectedCuisineId) {
            filterContentState.value.cuisinesContent.cards
                .firstOrNull { it.id == drawerCuisineId }
                ?.key
                ?.let {
                    discoverSegmentManager.sendTrackedEvent(
                        key = it,
                        extraData = discoverFiltersSegmentDataHolder.buildCuisineChipExtraDataMap(true),
                    )
                }
            filterContentState.value.cuisinesContent.cards
                .firstOrNull { it.id == selectedCuisineId }
                ?.key
                ?.let {
                    discoverSegmentManager.sendTrackedEvent(
                        key = it,
                        extraData = discoverFiltersSegmentDataHolder.buildCuisineChipExtraDataMap(false),
                    )
                }
        }
    }

    companion object

    /**
     * Wraps ETA fetch failures for logging.
     */
    class FilterException(cause: Throwable) : Exception(cause)
}
