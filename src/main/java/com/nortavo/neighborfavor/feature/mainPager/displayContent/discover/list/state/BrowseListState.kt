package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state

import androidx.compose.foundation.lazy.LazyListState

import com.nortavo.neighborfavor.features.discover.ui.heroes.components.AutoScrollListState
import com.nortavo.neighborfavor.features.discover.ui.posters.components.DiscoverPostersState

interface BrowseListState {

    val globalListState: LazyListState
    val filtersListState: LazyListState
    val cuisinesListState: LazyListState
    val heroesListState: AutoScrollListState
    val postersState: DiscoverPostersState

    /**
     * True only while the final item of the vertical list is at least partly on screen.
     */
    val isLastItemVisible: Boolean
    /**
     * index and offset target the vertical list; the flag decides whether the nested rows also
     * return to their start.
     */
    suspend fun animateScrollTo(
        index: Int = 0,
        offset: Int = 0,
        animateHorizontalScroll: Boolean = true,
    )
}
