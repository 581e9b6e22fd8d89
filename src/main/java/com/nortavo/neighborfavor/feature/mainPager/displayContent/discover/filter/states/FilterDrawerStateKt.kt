/*
 * Adds a copy for the sealed drawer state that keeps the current variant and replaces only the
 * pending options or that variant's own content.
 */
@file:JvmName("FilterDrawerStateKt")

package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent

internal fun FilterDrawerState.copy(
    pendingOptions: PendingOptions = this.pendingOptions,
    filter: FilterContent.Filter? = null,
    cuisinesContent: CircularCategoriesContent? = null,
): FilterDrawerState {
    // A null filter or cuisinesContent keeps the existing value, and an argument for another
    // variant is ignored, so Hidden.copy(filter = f) stays Hidden.
    return when (this) {
        is FilterDrawerState.Hidden -> FilterDrawerState.Hidden(pendingOptions)
        is FilterDrawerState.EditFilter -> FilterDrawerState.EditFilter(filter ?: this.filter, pendingOptions)
        is FilterDrawerState.Cuisine -> FilterDrawerState.Cuisine(cuisinesContent ?: this.cuisinesContent, pendingOptions)
    }
}
