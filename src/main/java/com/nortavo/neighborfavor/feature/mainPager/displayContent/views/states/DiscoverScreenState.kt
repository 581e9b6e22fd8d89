/*
 * Immutable snapshot of the discover screen: a loading flag, a string-to-string map, filters, a
 * poster list with its auto-scroll duration, content rows and a next-page flag. Every field has a
 * default, so updates go through the data class copy and change only the fields they name.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PosterContent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

data class DiscoverScreenState(
    val isLoading: Boolean = false,
    val etaMap: ImmutableMap<String, String> = persistentMapOf(),
    val filters: FilterContent = FilterContent.EMPTY,
    val posters: ImmutableList<PosterContent> = persistentListOf(),
    val postersAutoScrollDurationMillis: Int = 0,
    val content: ImmutableList<DisplayRowContent> = persistentListOf(),
    val hasNextPage: Boolean = false,
) {
    companion object {
        /**
         * Equals any state built with no arguments, because data class equality compares every
         * constructor field.
         */
        val EMPTY = DiscoverScreenState()
    }
}
