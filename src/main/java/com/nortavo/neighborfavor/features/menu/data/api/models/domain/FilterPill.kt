/*
 * Names a filter option; children default to empty and the top-level id to null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

data class FilterPill(
    val id: String,
    val name: String,
    val nestedFilters: List<FilterPill> = emptyList(),
    val topLevelId: String? = null,
)
