/*
 * Describes what a tap in the search screen carries; every variant exposes itemName, and only
 * result and category taps add an id.
 */
package com.nortavo.neighborfavor.ui.order.search.content

sealed interface SearchClickData {
    val itemName: String

    data class CustomItem(
        override val itemName: String,
    ) : SearchClickData

    data class RecentSearch(override val itemName: String) : SearchClickData

    data class PopularSearch(override val itemName: String) : SearchClickData

    data class SearchResult(
        val id: String,
        override val itemName: String,
        val index: Int,
    ) : SearchClickData

    /**
     * fromSearchResult has no default, while isTopCategory stays false unless set.
     */
    data class Category(
        val id: String,
        override val itemName: String,
        val fromSearchResult: Boolean,
        val isTopCategory: Boolean = false,
    ) : SearchClickData
}
