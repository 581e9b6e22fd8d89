/*
 * Renders the discover tab of the main pager by collecting the view model's screen, warning and
 * filter flows with lifecycle awareness, then showing either the filters screen or the regular
 * list content depending on whether filters are active. Both branches sit inside
 * DiscoverListScaffold, which stacks the content, an optional top bar background and a
 * pull-to-refresh indicator. Pull-to-refresh and each screen resume call resetIsDisabledByUser on
 * the heroes list state. One-shot view model actions drive scrolling to the top and a local
 * blocking error flag, while small extensions adapt view model methods into the action and warning
 * objects the children expect.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.BrowseFiltersActions
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.FiltersScreen
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.TopBarBackground
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.WarningsState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.BrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.scrollToTop
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose.DiscoverListActions
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose.DiscoverListContent
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.DiscoverActionState
import com.nortavo.neighborfavor.features.discover.ui.heroes.components.resetIsDisabledByUser
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUiState
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning

@Composable
fun DiscoverList(
    viewModel: DiscoverViewModel,
    browseListState: BrowseListState,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
) {
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val warningUiState by viewModel.warningUiModel.uiState.collectAsStateWithLifecycle()
    val filterContentState by viewModel.filterUiModel.filterContentState.collectAsStateWithLifecycle()
    // Held with remember, so it does not survive configuration changes; it is rewritten on every
    // action event, so it is only true while the latest action was a BlockingError.
    var showBlockingError by remember { mutableStateOf(false) }
    // The spinner state comes from viewModel.isRefreshing on each recomposition, and a pull both
    // starts the view model refresh and resets the heroes list state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.isRefreshing,
        onRefresh = {
            viewModel.onPullToRefresh()
            browseListState.heroesListState.resetIsDisabledByUser()
        },
    )

    // Runs on every ON_RESUME, including returns from other screens, not only the first display.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        browseListState.heroesListState.resetIsDisabledByUser()
    }

    ObserveAsEvents(viewModel.actionState) { action ->
        when (action) {
            is DiscoverActionState.ScrollToTop -> {
                // The list is scrolled first, and only then is the action marked consumed in the
                // view model.
                browseListState.scrollToTop()
                viewModel.onActionStateConsumed()
            }

            else -> {}
        }
        // Every action assigns this flag, so a ScrollToTop or any other action clears an earlier
        // blocking error.
        showBlockingError = when (action) {
            is DiscoverActionState.BlockingError -> true
            else -> false
        }
    }

    // The filters key names the list item whose scroll position decides when the top bar
    // background appears.
    DiscoverListScaffold(
        refreshing = viewModel.isRefreshing,
        key = screenState.filters.key,
        state = pullRefreshState,
        modifier = modifier,
        listState = browseListState.globalListState,
        values = values
    ) {
        // Both branches attach pullRefresh with the same state, so the refresh gesture works
        // whether or not filters are active.
        if (filterContentState.hasActiveFilters) {
            FiltersScreen(
                filterUiModel = viewModel.filterUiModel,
                actions = viewModel.browseFiltersActions(),
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
                browseListState = browseListState,
                posters = screenState.posters,
                values = values,
                warningsState = warningUiState.warningState(
                    onWarningBannerClicked = viewModel.warningUiModel::onBannerClicked,
                ),
            )
        } else {
            // Loading mirrors the refresh flag, and the error view follows the local blocking
            // error flag rather than screenState.
            DiscoverListContent(
                screenState = screenState,
                discoverListActions = viewModel.discoverListActions(),
                modifier = Modifier.pullRefresh(pullRefreshState),
                isLoading = viewModel.isRefreshing,
                isError = showBlockingError,
                shouldShowPosters = viewModel.shouldShowPosters,
                browseListState = browseListState,
                contentPadding = values,
                warningsState = warningUiState.warningState(
                    onWarningBannerClicked = viewModel.warningUiModel::onBannerClicked,
                ),
            )
        }
    }
}


@Composable
private fun DiscoverListScaffold(
    refreshing: Boolean,
    key: String,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(),
    content: @Composable BoxScope.() -> Unit,
) {
    // Recomputed only when the padding values change; the pixel value below is keyed on topPadding
    // alone.
    val topPadding = remember(values) { values.calculateTopPadding() }
    val density = LocalDensity.current
    val topPaddingToPx = remember(topPadding) { with(density) { topPadding.toPx() } }

    // The top bar background is shown once the item with the given key has scrolled under the top padding
    val showTopBarBackground by remember(key, listState, topPadding, topPaddingToPx) {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // frame that changes layoutInfo.
        derivedStateOf {
            // With no top padding, no top bar is drawn, so there is nothing to show behind.
            if (topPadding == space0) return@derivedStateOf false

            // If the keyed item is not among the visible items, the offset falls back to
            // Int.MAX_VALUE, which keeps the result false.
            val heroIndex = listState.layoutInfo
                .visibleItemsInfo
                .firstOrNull { it.key == key }
                ?.offset
                ?: Int.MAX_VALUE
            // For example, a top padding of 56dp at density 2 gives 112px; an item offset of 100
            // yields -12, so the background shows, while an offset of 200 yields 88 and it stays
            // hidden.
            val internalOffset = heroIndex - topPaddingToPx
            internalOffset <= 0
        }
    }

    // Children draw in order, so the top bar background covers the content and the refresh
    // indicator sits above both.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        content()
        if (topPadding != space0) {
            TopBarBackground(
                modifier = Modifier
                    .height(topPadding)
                    .fillMaxWidth(),
                showBackground = showTopBarBackground,
            )
        }
        // Pushed down by the top padding so the indicator appears below the top bar area rather
        // than under it.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier
                .padding(
                    top = topPadding,
                )
                .align(Alignment.TopCenter),
            backgroundColor = Theme.colors.backgroundRaised,
            contentColor = Theme.colors.bluePrimary,
        )
    }
}

/**
 * Bundles the receiver with the banner click callback; both content branches call it separately.
 */
fun DiscoverWarningUiState.warningState(
    onWarningBannerClicked: (Warning, Market?) -> Unit
) = WarningsState(
    warningsUiState = this,
    onWarningBannerClicked = onWarningBannerClicked,
)

/**
 * The fully qualified call targets the package-level factory rather than this same-named
 * extension.
 */
private fun DiscoverViewModel.browseFiltersActions(): BrowseFiltersActions =
    com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.browseFiltersActions(
        onScrollyImpression = ::onImpression,
        onDiscoverItemClick = ::onDiscoverItemClick,
        onDiscoverLoyaltyClick = ::onLoyaltyCardClicked,
    )

/**
 * On an error action, the current action is consumed first and the session change check runs after
 * it.
 */
private fun DiscoverViewModel.discoverListActions(): DiscoverListActions =
    com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose.discoverListActions(
        onEndOfTheListReached = ::onEndOfTheListReached,
        onImpression = ::onImpression,
        onDiscoverItemClick = ::onDiscoverItemClick,
        onErrorAction = {
            onActionStateConsumed()
            checkForSessionChange()
        },
        onLoyaltyCardClicked = ::onLoyaltyCardClicked,
        onFilterImpression = filterUiModel::onFilterShown,
    )
