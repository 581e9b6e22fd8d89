/*
 * Holds the filter screen's UI state: the filter and cuisine content shown, the enabled option
 * values, an ETA map, and paged results with loading and error status. The two derived flags are
 * computed once when the object is built from the other fields, so every copy made through the
 * data class recomputes them.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

data class FilterContentState(
    val filterContent: FilterContent = FilterContent.EMPTY,
    val cuisinesContent: CircularCategoriesContent = CircularCategoriesContent.EMPTY,

    val enabledOptionValues: Set<Int> = setOf(),
    val etaMap: ImmutableMap<String, String> = persistentMapOf(),

    val isLoading: Boolean = true,
    val filterResults: ImmutableList<DisplayRowContent> = persistentListOf(),
    val currentPage: Int = 1,
    val hasNextPage: Boolean = false,
    val error: Error? = null
                                     ) {
    // Active when any filter card is selected or a cuisine is chosen
    val hasActiveFilters : Boolean = if(filterContent.cards?.any { it.isSelected } == true) true
    else cuisinesContent.selectedId.isNotBlank()

    /**
     * Unlike hasActiveFilters, this checks enabledOptionValues rather than selected cards, so the
     * two can differ: one enabled option value with no selected card and a blank cuisine gives
     * true here but false there.
     */
    val hasEnabledOptions: Boolean = enabledOptionValues.isNotEmpty() || cuisinesContent.selectedId.isNotBlank()

    interface ActionType {
        data object NoResult : ActionType
        data class Retry(val shouldClear: Boolean, val pageSize: Int) : ActionType
    }

    data class Error(
        val title: StringModel,
        val message: StringModel,
        val buttonText: StringModel,
        val actionType: ActionType
                    )
}
