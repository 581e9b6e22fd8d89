package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PosterContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field defaults to its empty value, so BrowseContent() is empty.
 */
data class BrowseContent(
    val filters: FilterContent = FilterContent.EMPTY,
    val posters: ImmutableList<PosterContent> = persistentListOf(),
    val content: List<DisplayRowContent> = emptyList(),
)

/**
 * Empty only when all three parts are: filters must equal FilterContent.EMPTY, and posters and
 * content must have no items.
 */
val BrowseContent.isEmpty get() = this.filters == FilterContent.EMPTY && this.posters.isEmpty() && this.content.isEmpty()
val BrowseContent.isNotEmpty get() = !this.isEmpty
