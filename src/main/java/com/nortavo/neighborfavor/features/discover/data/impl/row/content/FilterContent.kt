/*
 * Models a horizontally scrollable row of filter cards, with a separate cuisine card kept
 * alongside it. Filters are built either field by field or from a BrowseFilter, and each one works
 * out how it should be shown from its selection type and its number of options. EMPTY and CUISINE
 * give blank default instances.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ScrollableContent
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.BrowseFilter
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.FilterType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FilterContent(
    override val key: String,
    val cuisine: Cuisine,
    override val cards: ImmutableList<Filter>,
) : AnalyticsContent, ScrollableContent {

    /**
     * The title is private, so outside code reads displayTitle instead, which equals title unless
     * another value is passed in.
     */
    data class Cuisine(
        override val key: String,
        private val title: StringModel,
        val displayTitle: StringModel = title,
        val isSelected: Boolean = false,
    ) : CardContent

    data class Filter(
        override val key: String,
        val selectionType: FilterType,
        val title: String,
        val iconUrl: String,
        val options: ImmutableList<FilterOption>,
        val isSelected: Boolean = false,
        val displayTitle: String = title,
    ) : CardContent {

        // Multi and single selections are displayed as single
        // when there is only 1 option, otherwise as multi
        val displayType: FilterType = when {
            selectionType == FilterType.MULTI || selectionType == FilterType.SINGLE -> {
                // For example, a MULTI filter with one option shows as SINGLE, and a SINGLE filter
                // with three options shows as MULTI; an empty option list also shows as MULTI.
                if (options.size == 1) {
                    FilterType.SINGLE
                } else {
                    FilterType.MULTI
                }
            }
            else -> {
                // Other types are displayed as they are
                selectionType
            }
        }

        companion object {
            /**
             * A placeholder filter with an empty key, icon and option list. Its type is neither
             * MULTI nor SINGLE, so its displayType stays CUISINE.
             */
            val CUISINE = Filter(
                key = "",
                selectionType = FilterType.CUISINE,
                title = "cuisine",
                iconUrl = "",
                options = persistentListOf(),
            )
        }

        /**
         * Passes the BrowseFilter fields to the primary constructor by position, so isSelected is
         * false and displayTitle equals the name.
         */
        constructor(
            key: String,
            browseFilter: BrowseFilter,
        ) : this(
            key,
            browseFilter.type,
            browseFilter.name,
            browseFilter.iconUrl,
            browseFilter.values,
        )

    }


    val hasCards: Boolean
        get() = cards.isNotEmpty()

    companion object {
        val EMPTY: FilterContent = FilterContent(
            key = "",
            cuisine = Cuisine(key = "", title = stringModel("")),
            persistentListOf(),
        )
    }
}
