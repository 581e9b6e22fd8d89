/*
 * Declares what a filter drawer model provides: `drawerState` and `filterContentState` for
 * observers, plus entry points for setting browse content, staging and applying options, clearing,
 * paging and reporting what was shown or pressed. Instances come only through `Factory`, which
 * receives the coroutine scope the model works in.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.FilterContentState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.FilterDrawerState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.BrowseContent
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface FilterUiModel {
    val drawerState: StateFlow<FilterDrawerState>
    val filterContentState: StateFlow<FilterContentState>

    /**
     * The default argument allows a call with no content, which passes an empty `BrowseContent()`.
     */
    fun setBrowseContent(browseContent: BrowseContent = BrowseContent())
    fun refreshFilterList()
    /**
     * Callers that clear for reasons other than the reset button must pass false, since the
     * default is true.
     */
    fun clearFilters(isFromResetFiltersButton: Boolean = true)
    fun onAction(actionType: FilterContentState.ActionType)
    fun onApply()
    fun dismissFilterDrawer()
    fun updateFilters(filter: FilterContent.Filter)
    fun fetchNextPage()
    /**
     * The `enabled` flag tells whether the option is being staged on or off for the given filter.
     */
    fun onOptionStaged(
        filter: FilterContent.Filter,
        option: FilterOption,
        enabled: Boolean,
    )

    fun onCuisineClicked(
        key: String,
        cuisineId: String,
        stage: Boolean,
    )

    /**
     * The `isCuisineFilter` flag lets implementations treat cuisine filters apart from others when
     * reporting that a filter was shown.
     */
    fun onFilterShown(
        filterName: String,
        horizontalPosition: Int,
        isCuisineFilter: Boolean,
    )

    fun onFilterOptionShown(
        filterName: String,
        filterValue: Int,
        position: Int,
    )

    fun onFilterResultShown(
        merchant: MerchantContent,
        position: Int,
    )

    fun onFilterResultPressed(merchantClickData: DiscoverClickActionData.MerchantClickData)

    /**
     * The caller supplies the scope, so its lifetime bounds the work the created model launches.
     */
    interface Factory {
        fun create(coroutineScope: CoroutineScope): FilterUiModel
    }
}
