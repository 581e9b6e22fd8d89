/*
 * Holds the browse list's scroll states and the cuisine chip flag. It reports whether the vertical
 * list has reached its end, and it scrolls that list to a target before optionally resetting the
 * horizontal rows.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.nortavo.neighborfavor.features.discover.ui.heroes.components.AutoScrollListState
import com.nortavo.neighborfavor.features.discover.ui.posters.components.DiscoverPostersState

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class BrowseListStateImpl(
    override val globalListState: LazyListState,
    override val filtersListState: LazyListState,
    override val cuisinesListState: LazyListState,
    override val heroesListState: AutoScrollListState,
    override val postersState: DiscoverPostersState,
) : BrowseListState {
    /**
     * Compose state that showCuisineFilterChip writes and userTriggeredVerticalScroll reads, so a
     * change recomposes its readers.
     */
    var showCuisineFilterChip: Boolean by mutableStateOf(false)

    override val isLastItemVisible: Boolean
        get() {
            val lastVisibleItem = globalListState.layoutInfo.visibleItemsInfo.lastOrNull()
            val totalCount = globalListState.layoutInfo.totalItemsCount

            // With 10 items the last index is 9; an empty layout has no visible item, which yields
            // false.
            return lastVisibleItem != null && lastVisibleItem.index == totalCount - 1
        }

    override suspend fun animateScrollTo(
        index: Int,
        offset: Int,
        animateHorizontalScroll: Boolean,
    ) {
        // Failures while scrolling are swallowed
        coroutineScope {
            runCatching {
                // Vertical scroll to anchor point
                globalListState.animateScrollToItem(index, -offset)

                // The three horizontal resets start only after the vertical scroll completes, then
                // run concurrently, and the call returns once all of them finish.
                if (animateHorizontalScroll) {
                    listOf(
                        async { filtersListState.animateScrollToItem(0) },
                        async { cuisinesListState.animateScrollToItem(0) },
                        async { heroesListState.state.animateScrollToItem(0) },
                    ).awaitAll()
                }
            }
        }
    }
}
