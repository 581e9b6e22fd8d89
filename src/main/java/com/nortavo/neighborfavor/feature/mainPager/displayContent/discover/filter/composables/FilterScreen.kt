package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.LoadingError
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.FilterUiModel
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.WarningsState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.BrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.rememberBrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.showCuisineFilterChip
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose.discoverContent
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose.discoverPosters
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose.rememberOffset
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PosterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.warnings.components.discoverBannerItems

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The Discover list while filters are active: the same posters, warnings and filter row as the
 * browse list, followed by the filter results, a loading skeleton or the filter error.
 */
@Composable
fun FiltersScreen(
    filterUiModel: FilterUiModel,
    actions: BrowseFiltersActions,
    browseListState: BrowseListState,
    posters: ImmutableList<PosterContent>,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    warningsState: WarningsState = WarningsState.Empty,
) {
    val state by filterUiModel.filterContentState.collectAsStateWithLifecycle()
    val offset = rememberOffset(values)
    val showCuisineChip = browseListState.showCuisineFilterChip(
        state.filterContent.cuisine.key,
        state.filterContent.key,
        offset,
    )

    // The next page is asked for each time the end of the results comes into view, and again when
    // a page arrives (currentPage moves on) or loading ends while the end is still in view.
    val endOfListReached by remember { derivedStateOf { browseListState.isLastItemVisible } }
    LaunchedEffect(endOfListReached, state.isLoading, state.currentPage) {
        if (endOfListReached && state.hasNextPage && !state.isLoading) {
            filterUiModel.fetchNextPage()
        }
    }

    FiltersLazyColumn(
        filters = state.filterContent,
        onFilterImpression = filterUiModel::onFilterShown,
        onDiscoverItemClick = actions::onDiscoverItemClick,
        modifier = modifier.testId("filters-list"),
        browseListState = browseListState,
        warningsState = warningsState,
        isLoading = state.isLoading,
        showCuisineFilterChip = showCuisineChip,
        offset = offset,
        contentPadding = values,
        posters = posters,
    ) {
        val error = state.error
        when {
            state.isLoading -> item(content = ComposableSingletonsFilterScreenKt.skeletonItem)
            error != null -> item {
                LoadingError(
                    title = error.title,
                    body = error.message,
                    buttonText = error.buttonText,
                    onClick = { filterUiModel.onAction(error.actionType) },
                )
            }
            else -> discoverContent(
                browseContent = state.filterResults,
                etaMap = state.etaMap,
                hasNextPage = state.hasNextPage,
                onScrollyImpression = actions::onScrollyImpression,
                onDiscoverItemClick = actions::onDiscoverItemClick,
                onDiscoverLoyaltyClick = actions::onDiscoverLoyaltyClick,
                browseListState = browseListState,
            )
        }
        item(content = ComposableSingletonsFilterScreenKt.spacerItem)
    }
}

/**
 * The vertical list shared by the browse and filter screens. Posters and warning banners come
 * first, then the filter row, which sticks to the top below the [offset] (the top padding in
 * pixels) once it is scrolled up to it, then [content].
 */
@Composable
fun FiltersLazyColumn(
    filters: FilterContent,
    onFilterImpression: (filterName: String, horizontalPosition: Int, isCuisineFilter: Boolean) -> Unit,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
    modifier: Modifier = Modifier,
    browseListState: BrowseListState = rememberBrowseListState(),
    warningsState: WarningsState = WarningsState.Empty,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    isLoading: Boolean = false,
    showCuisineFilterChip: Boolean = false,
    offset: Int = 0,
    contentPadding: PaddingValues = PaddingValues(),
    posters: ImmutableList<PosterContent> = persistentListOf(),
    content: LazyListScope.() -> Unit,
) {
    val listState = browseListState.globalListState
    val colors = Theme.colors
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        // The list stays still while a load replaces its content.
        userScrollEnabled = !isLoading,
    ) {
        if (posters.isNotEmpty()) {
            discoverPosters(
                posters = posters,
                state = browseListState.postersState,
                onCtaButtonClick = onDiscoverItemClick,
            )
        }

        discoverBannerItems(
            warningTextColor = colors.orangePrimary,
            warningBackgroundColor = colors.orangeTint08,
            priorityTextColor = colors.redPrimary,
            priorityBackgroundColor = colors.redTint08,
            uiState = warningsState.warningsUiState,
            onClick = warningsState.onWarningBannerClicked,
        )

        if (filters.cards.isNotEmpty()) {
            stickyHeader(key = filters.key) {
                // A pinned header sits at the very top of the viewport, under the top padding, so
                // it is drawn lower by the part of the padding it would otherwise hide behind.
                val pinnedShift by remember(offset) {
                    derivedStateOf {
                        val itemOffset = listState.layoutInfo.visibleItemsInfo
                            .firstOrNull { it.key == filters.key }
                            ?.offset
                            ?: 0
                        (-itemOffset).coerceIn(0, offset)
                    }
                }
                FiltersRow(
                    filterContent = filters,
                    onShow = { title, index ->
                        // With the cuisine chip shown, it is the first chip of the row.
                        onFilterImpression(title, index, showCuisineFilterChip && index == 0)
                    },
                    modifier = Modifier
                        .graphicsLayer { translationY = pinnedShift.toFloat() }
                        .fillMaxWidth()
                        .background(Theme.colors.backgroundPrimary)
                        .padding(vertical = space8),
                    showCuisineFilterChip = showCuisineFilterChip,
                    state = browseListState.filtersListState,
                    onClick = onDiscoverItemClick,
                )
            }
        }

        content()
    }
}
