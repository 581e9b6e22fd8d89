/*
 * Adds discover rows to a lazy list. Each row content becomes one DiscoverContentItem that
 * receives the shared ETA map, the click and impression callbacks and the browse list state. A
 * single progress indicator is appended after the rows while another page exists.
 */
@file:JvmName("FiltersListContentFile")

package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.BrowseListState
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

fun LazyListScope.discoverContent(
    browseContent: ImmutableList<DisplayRowContent>,
    etaMap: ImmutableMap<String, String>,
    hasNextPage: Boolean,
    onScrollyImpression: (DisplayRowContent, Int) -> Unit,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
    onDiscoverLoyaltyClick: () -> Unit,
    browseListState: BrowseListState,
) {
    itemsIndexed(
        items = browseContent,
        // Analytics content is keyed by its own key, everything else by position
        key = { index, item -> (item as? AnalyticsContent)?.key ?: index.toString() },
    ) { index, content ->
        DiscoverContentItem(
            content,
            etaMap,
            onScrollyImpression,
            onDiscoverItemClick,
            Modifier.testId("Discover_content_item_$index"),
            browseListState,
            onDiscoverLoyaltyClick,
        )
    }

    // When there is no next page, nothing follows the last row.
    if (hasNextPage) {
        // Loading indicator while the next page is fetched
        item {
            CircularProgressIndicator()
        }
    }
}
