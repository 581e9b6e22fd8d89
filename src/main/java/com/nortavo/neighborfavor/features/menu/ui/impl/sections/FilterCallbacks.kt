/*
 * Groups the handlers for a filter UI into one value: pill taps, subcategory selection, stepping
 * back one subcategory level, resetting filters and dismissal.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection

data class FilterCallbacks(
    val onFilterPillClicked: (FilterPill) -> Unit,
    val onSubCategoryListClicked: (FilterableSection) -> Unit,
    val onPreviousSubCategoryLevelStarted: () -> Unit,
    val onResetFilters: () -> Unit,
    val onDismiss: () -> Unit,
)
