/*
 * Models which drawer the filter screen shows: a cuisine picker, an editor for one filter, or
 * none. Every variant carries PendingOptions, so those choices stay reachable through the
 * interface whichever drawer is showing.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent

sealed interface FilterDrawerState {
    val pendingOptions: PendingOptions

    data class Cuisine(
        val cuisinesContent: CircularCategoriesContent,
        override val pendingOptions: PendingOptions
    ) : FilterDrawerState

    data class EditFilter(
        val filter: FilterContent.Filter,
        override val pendingOptions: PendingOptions
    ) : FilterDrawerState

    data class Hidden(override val pendingOptions: PendingOptions = PendingOptions()) : FilterDrawerState
}
