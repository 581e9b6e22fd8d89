/*
 * Defines the scroll state shared by the discover browse list: one vertical list, three horizontal
 * lists, an auto-scrolling hero row and the posters state. rememberBrowseListState creates these
 * and wraps them in BrowseListStateImpl. The Composable extensions cast back to that
 * implementation, so any other BrowseListState makes them throw IllegalStateException.
 * showCuisineFilterChip watches the vertical list's layout and writes the chip flag, which
 * userTriggeredVerticalScroll then latches.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state

import androidx.compose.foundation.lazy.LazyListState

import com.nortavo.neighborfavor.features.discover.ui.heroes.components.AutoScrollListState
import com.nortavo.neighborfavor.features.discover.ui.posters.components.DiscoverPostersState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.nortavo.neighborfavor.features.discover.ui.heroes.components.rememberAutoScrollListState
import com.nortavo.neighborfavor.features.discover.ui.posters.components.rememberDiscoverPostersState

interface BrowseListState {

    val globalListState: LazyListState
    val filtersListState: LazyListState
    val cuisinesListState: LazyListState
    val heroesListState: AutoScrollListState
    val postersState: DiscoverPostersState

    val isLastItemVisible: Boolean
    suspend fun animateScrollTo(
        index: Int = 0,
        offset: Int = 0,
        animateHorizontalScroll: Boolean = true,
    )
}

@Composable
fun BrowseListState.userTriggeredVerticalScroll(): Boolean {
    check(this is BrowseListStateImpl)
    // Becomes true the first time the cuisine filter chip is shown and stays true afterwards.
    var userTriggeredScrollToCategories by remember { mutableStateOf(false) }
    // Keyed on the chip flag, so the effect reruns each time the flag changes, but only a change
    // to true sets the latch.
    LaunchedEffect(showCuisineFilterChip) {
        if (!userTriggeredScrollToCategories && showCuisineFilterChip) {
            userTriggeredScrollToCategories = true
        }
    }
    return userTriggeredScrollToCategories
}

@Composable
fun BrowseListState.showCuisineFilterChip(
    categoriesKey: String,
    filtersKey: String,
    offset: Int = 0)
: Boolean {
    check(this is BrowseListStateImpl)
    // Int.MAX_VALUE marks the filters item as not yet measured; its height is taken the first time
    // that item appears and is kept after that.
    var filtersHeight by remember { mutableIntStateOf(Int.MAX_VALUE) }
    LaunchedEffect(categoriesKey, filtersKey) {
        snapshotFlow {
            // Emits whenever the visible items change and keeps only the categories and filters
            // items; if neither is visible the result is empty and the chip is hidden.
            globalListState.layoutInfo.visibleItemsInfo.mapNotNull {
                it.takeIf { it.key == categoriesKey || it.key == filtersKey }
            }
        }.collect { categoriesAndFiltersInfo ->
            if (filtersHeight == Int.MAX_VALUE) {
                filtersHeight = categoriesAndFiltersInfo
                    .firstOrNull { it.key == filtersKey }?.size ?: Int.MAX_VALUE
            }
            // Example: a categories item of size 200 at offset -150 has its bottom edge at 50; an
            // offscreen categories item gives 0.
            val scrollYOfTopOfCategoriesBelowTopOfListViewport =
                // if the categories are offscreen, their offset will be negative
                categoriesAndFiltersInfo
                    .firstOrNull { it.key == categoriesKey }
                    // add category height so this is the position of the categories' bottom edge
                    ?.let { (it.size + it.offset).coerceAtLeast(minimumValue = 0) }
                    ?: 0
            val categoriesAreInViewport =
                scrollYOfTopOfCategoriesBelowTopOfListViewport > 0
            // With filtersHeight 120 and offset 0, a bottom edge of 50 passes 50 <= 120, so the
            // chip shows while the categories are still partly visible.
            val filtersTopBelowCategoriesBottom =
                scrollYOfTopOfCategoriesBelowTopOfListViewport <=
                        filtersHeight + offset

            // show the chip once the categories have left the viewport or their bottom edge is
            // within the filters' height (plus offset) of the list top.
            showCuisineFilterChip = categoriesAndFiltersInfo.isNotEmpty() &&
                    (!categoriesAreInViewport || filtersTopBelowCategoriesBottom)
        }
    }
    return showCuisineFilterChip
}

suspend fun BrowseListState.scrollToTop() {
    animateScrollTo()
}

@Composable
fun rememberBrowseListState(
    initialPosterIndex: Int = 0,
    initialPosterOffset: Int = 0,
) : BrowseListState {
    val globalListState = rememberLazyListState()
    val pickedPosterListState = rememberLazyListState()
    val noRestaurantsListState = rememberLazyListState()
    val heroListState = rememberAutoScrollListState()
    val posterState = rememberDiscoverPostersState(initialPosterIndex, initialPosterOffset)
    // Keyed only on initialPosterIndex: a new index builds a new wrapper with the chip flag back
    // at false, while a change to the offset alone keeps the old wrapper.
    return remember(initialPosterIndex) {
        BrowseListStateImpl(
            globalListState = globalListState,
            filtersListState = pickedPosterListState,
            cuisinesListState = noRestaurantsListState,
            heroesListState = heroListState,
            postersState = posterState,
        )
    }
}
