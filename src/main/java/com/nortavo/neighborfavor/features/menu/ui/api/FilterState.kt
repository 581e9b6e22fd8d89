/*
 * Holds the menu filter UI state: the filterable section, the saved filter apart from the one
 * shown, and the pill history, all empty by default.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection

data class FilterState(
    val filterableSection: FilterableSection? = null,
    val currentSavedFilter: FilterPill? = null,
    val currentShownFilter: FilterPill? = null,
    val filterHistory: List<FilterPill> = emptyList(),
)
