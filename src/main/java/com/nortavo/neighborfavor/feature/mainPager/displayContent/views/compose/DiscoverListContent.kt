/*
 * Renders the discover feed as a lazy column of filters followed by skeleton rows, a single error
 * item or the real content rows, chosen from the loading and error flags. DiscoverListContent
 * passes screen state and action callbacks into FiltersLazyColumn, and blanks filters and posters
 * while loading. DiscoverListEffects runs the side effects: scrolling to top when the loading flag
 * changes, signalling the end of the list, and reporting impressions for non-scrollable analytics
 * rows. rememberOffset turns the top content padding into whole pixels, which both the cuisine
 * chip check and the column receive.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Density
import com.brivodor.delivery.shared.design.systems.components.LoadingError
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.FiltersLazyColumn
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.WarningsState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.BrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.rememberBrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.scrollToTop
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.showCuisineFilterChip
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.skeletons.skeletonDynamicDiscover
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.DiscoverScreenState
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ScrollableContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun DiscoverListContent(
    screenState: DiscoverScreenState,
    discoverListActions: DiscoverListActions,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isError: Boolean = false,
    shouldShowPosters: Boolean = false,
    browseListState: BrowseListState = rememberBrowseListState(),
    contentPadding: PaddingValues = PaddingValues(),
    warningsState: WarningsState = WarningsState.Empty,
) {
    DiscoverListEffects(isLoading, browseListState, screenState, discoverListActions)
    val offset = rememberOffset(contentPadding)
    // While loading, filters and posters are swapped for empty values, so only skeleton rows carry
    // content.
    val filters = if (isLoading) FilterContent.EMPTY else screenState.filters
    val posters = if (isLoading) persistentListOf() else screenState.posters
    val testedModifier = modifier.fillMaxSize().testId("discover-list")
    // In the error state the custom arrangement keeps any leading items at the top and centers the
    // error item in the space left over.
    val vertical = if (isError) ErrorItemArrangement else Arrangement.Top
    // The chip check reads keys from screenState.filters directly rather than from the blanked
    // filters, so its inputs do not change with isLoading.
    val showCuisineChip = browseListState.showCuisineFilterChip(screenState.filters.cuisine.key, screenState.filters.key, offset)

    FiltersLazyColumn(
        filters,
        discoverListActions::onFilterImpression,
        discoverListActions::onDiscoverItemClick,
        testedModifier,
        browseListState,
        warningsState,
        vertical,
        isLoading,
        showCuisineChip,
        offset,
        contentPadding,
        posters,
    ) {
        // Loading is tested first, so when both flags are true the skeleton is shown, not the
        // error.
        when {
            isLoading -> skeletonDynamicDiscover(shouldShowPosters = shouldShowPosters)
            isError -> loadingError(discoverListActions::onErrorAction)
            else -> discoverContent(
                browseContent = screenState.content,
                etaMap = screenState.etaMap,
                hasNextPage = screenState.hasNextPage,
                onScrollyImpression = discoverListActions::onImpression,
                onDiscoverItemClick = discoverListActions::onDiscoverItemClick,
                onDiscoverLoyaltyClick = discoverListActions::onLoyaltyCardClicked,
                browseListState = browseListState,
            )
        }
    }
}

/**
 * Returns the top padding in pixels, truncated toward zero.
 */
@Composable
public fun rememberOffset(
    padding: PaddingValues = PaddingValues(),
): Int {
    val density = LocalDensity.current
    // Keyed on density and padding, so the value is recomputed only when either changes; for
    // example, 16.dp at density 2.0 gives 32, and 10.75 px becomes 10.
    return remember(density, padding) {
        with(density) {
            padding.calculateTopPadding().toPx()
        }.toInt()
    }
}

@Composable
private fun DiscoverListEffects(
    isLoading: Boolean,
    browseListState: BrowseListState,
    screenState: DiscoverScreenState,
    actions: DiscoverListActions,
) {
    // Keyed on isLoading, so it scrolls to top on first composition and again each time loading
    // starts or finishes.
    LaunchedEffect(isLoading) {
        browseListState.scrollToTop()
    }

    // derivedStateOf means readers are notified only when the visibility flips, not on every
    // scroll frame.
    val endOfListReached by remember {
        derivedStateOf {
            browseListState.isLastItemVisible
        }
    }
    // The effect restarts on each change, but only the change to true calls onEndOfTheListReached,
    // so it fires once per arrival at the end until the last item leaves view and returns.
    LaunchedEffect(endOfListReached) {
        if (endOfListReached) {
            actions.onEndOfTheListReached()
        }
    }

    val list = screenState.content
    val listState = browseListState.globalListState
    // Scrollable rows are skipped here because discoverContent receives onImpression as
    // onScrollyImpression; the rows reported here always use position 0.
    ImpressionLaunchedEffect(list, listState) { item: DisplayRowContent, _ ->
        if (item is AnalyticsContent && item !is ScrollableContent) {
            actions.onImpression(item, 0)
        }
    }
}

private fun LazyListScope.loadingError(
    onErrorAction: () -> Unit,
) {
    item {
        LoadingError(
            title = stringModel(R.string.whoops),
            body = stringModel(R.string.something_went_wrong_discover),
            icon = ImageVector.vectorResource(R.drawable.favor_slash),
            onClick = onErrorAction,
        )
    }
}

// Stacks items from the top and centers the last one in the remaining space.
private val ErrorItemArrangement: Arrangement.Vertical = object : Arrangement.Vertical {
    // Worked example: totalSize 1000 and sizes [100, 200, 300] give height 600 and pad 400, so
    // positions become 0, 100 and 300 + 200 = 500.
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        val height = sizes.sum()
        // Content taller than the viewport makes pad zero, so every item simply stacks with no
        // centering offset.
        val pad = (totalSize - height).coerceAtLeast(0)

        var y = 0
        sizes.forEachIndexed { i, size ->
            if (i == sizes.lastIndex) {
                // The last item is offset by half the free space, but y is never advanced past it,
                // since no later item needs it.
                outPositions[i] = y + pad / 2
            } else {
                outPositions[i] = y
                y += size
            }
        }
    }

    override fun toString() = "Arrangement#ErrorItem"
}
