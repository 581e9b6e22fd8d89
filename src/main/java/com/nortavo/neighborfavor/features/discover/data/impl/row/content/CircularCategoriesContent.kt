/*
 * Row content holding scrollable category cards and a selected id, typed SCROLLABLE_CATEGORY, with
 * a shared empty instance in the companion.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ScrollableContent
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CircularCategoriesContent(
    override val cards: ImmutableList<Category>,
    override val key: String,
    val selectedId: String = ""
) : DisplayRowContent,
    AnalyticsContent,
    ScrollableContent {

    /**
     * Fixed for every instance, so type is not part of the constructor or of equals.
     */
    override val type = DiscoverType.SCROLLABLE_CATEGORY

    data class Category(
        override val key: String,
        val id: String,
        val title: String?,
        val imageUrl: String?
    ) : CardContent {
        /**
         * Builds a card from a DiscoverCategory, taking its name as title and its searchIcon as
         * image URL.
         */
        constructor(key: String, domainCategory: DiscoverCategory) : this(
            key,
            domainCategory.id,
            domainCategory.name,
            domainCategory.searchIcon
        )
    }

    companion object {
        /**
         * Shared instance with no cards and an empty key.
         */
        val EMPTY = CircularCategoriesContent(persistentListOf(), "")
    }
}
