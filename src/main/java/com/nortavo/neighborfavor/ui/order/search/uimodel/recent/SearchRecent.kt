/*
 * Renders the recent and popular search suggestions. SearchRecent collects the recent UI state and
 * shows a progress bar while loading, or a lazy list once searches are available. That list holds
 * a recent section of icon cells followed by a popular section of chips in a wrapping row, and a
 * section is left out entirely when its list is empty. Each item reports an impression with its
 * text and position through a LaunchedEffect, and each tap becomes a SearchClickData value passed
 * to the one shared onClick.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.recent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.components.favor.chip.FavorChip
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.order.search.content.SearchClickData
import com.nortavo.neighborfavor.ui.order.search.content.SearchResults
import com.nortavo.neighborfavor.views.FavorProgressBar

import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchRecent(
    searches: SearchResults.RecentSearches,
    onRecentImpression: (String, Int) -> Unit,
    onPopularImpression: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onClick: (SearchClickData) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so
    // updates that arrive in the background show up once the screen is visible again.
    when (val recentState = searches.recentUiState.collectAsStateWithLifecycle().value) {
        is RecentUiState.Loading -> FavorProgressBar(modifier = modifier.fillMaxSize())
        is RecentUiState.RecentSearches -> RecentSearches(
            searches = recentState,
            state = state,
            onRecentImpression = onRecentImpression,
            onPopularImpression = onPopularImpression,
            modifier = modifier,
            onClick = onClick
        )
    }
}

@Composable
private fun RecentSearches(
    searches: RecentUiState.RecentSearches,
    state: LazyListState,
    onRecentImpression: (String, Int) -> Unit,
    onPopularImpression: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (SearchClickData) -> Unit
) {
    // The caller can pass its own LazyListState to keep or control the scroll position, and the
    // bottom padding keeps the last row clear of the screen edge.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.list_padding_200))
    ) {
        // Both sections emit items into the same LazyColumn, so recent entries always come before
        // popular ones and scroll together with them; the general onClick fits the narrower click
        // types because function parameters are contravariant.
        recentItems(
            itemsList = searches.recentItems,
            onImpression = onRecentImpression,
            onClick = onClick
        )
        popularItems(
            popularItems = searches.popularItems,
            onPopularImpression = onPopularImpression,
            onClick = onClick
        )
    }
}

private fun LazyListScope.recentItems(
    itemsList: ImmutableList<String>,
    onImpression: (String, Int) -> Unit,
    onClick: (SearchClickData.RecentSearch) -> Unit
) {
    // Returning early on an empty list also drops the section header, so no title appears without
    // entries beneath it.
    if (itemsList.isEmpty()) return

    item {
        Text(
            modifier = Modifier.padding(space16),
            text = stringResource(R.string.recent_searches),
            style = TuxedoTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
        )
    }

    // Only the last row hides its divider: with three entries, indices 0 and 1 get a MARGIN bottom
    // border and index 2 gets NONE. The index is also built into each row's test id.
    itemsIndexed(itemsList) { index, text ->
        RecentItem(
            text = text,
            showDivider = index != itemsList.lastIndex,
            index = index,
            onImpression = onImpression,
            modifier = Modifier.testId("Recent_Search_Item_$index"),
            onClick = onClick
        )
    }
}

private fun LazyListScope.popularItems(
    popularItems: ImmutableList<String>,
    onPopularImpression: (String, Int) -> Unit,
    onClick: (SearchClickData.PopularSearch) -> Unit
) {
    // As with recent searches, an empty list adds neither the header nor the chip row.
    if (popularItems.isEmpty()) return

    item {
        Text(
            modifier = Modifier.padding(space16),
            text = stringResource(R.string.title_popular),
            style = TuxedoTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
        )
    }

    // The whole FlowRow is a single lazy item, so every chip is composed at once and reports its
    // impression when the row first appears, not as single chips scroll into view.
    item {
        FlowRow(
            modifier = Modifier.padding(space16),
            horizontalArrangement = Arrangement.spacedBy(space8, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(space16, Alignment.Top)
        ) {
            // Each chip's impression lambda captures its own text and index, so PopularItem needs
            // no index parameter.
            popularItems.forEachIndexed { index, text ->
                PopularItem(
                    text = text,
                    onPopularImpression = {
                        onPopularImpression(text, index)
                    },
                    modifier = Modifier.testId("Popular_Search_Item_$index"),
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
private fun PopularItem(
    text: String,
    onPopularImpression: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: (SearchClickData.PopularSearch) -> Unit
) {
    // Keyed on text, the effect fires once when the chip enters composition and again only if its
    // text changes; plain recomposition does not report it again.
    LaunchedEffect(text) { onPopularImpression() }

    FavorChip(
        modifier = modifier,
        label = {
            Text(
                text = text,
                style = Theme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.testId("Popular_Search_Text")
            )
        },
        onClick = remember(text, onClick) {
            { _: Boolean -> onClick(SearchClickData.PopularSearch(text)) }
        }
    )
}

@Composable
private fun RecentItem(
    text: String,
    showDivider: Boolean,
    index: Int,
    onImpression: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (SearchClickData.RecentSearch) -> Unit
) {
    // Keyed only on text, so a row whose text stays the same but whose index changes does not
    // report again; the index sent is the one current when the effect started.
    LaunchedEffect(text) {
        onImpression(text, index)
    }

    ComposableFavorCell(
        favorCell = createRecentItemFavorCell(text, showDivider),
        modifier = modifier.fillMaxWidth(),
        listener = remember(onClick) {
            // The query comes from the cell's clickAction.actionId, which
            // createRecentItemFavorCell sets to the row's text, so the listener is keyed only on
            // onClick. A null action or actionId sends no click.
            FavorCellClickListener { clickAction, _ ->
                clickAction?.actionId?.let { query ->
                    onClick(SearchClickData.RecentSearch(query))
                }
            }
        }
    )
}

@Composable
private fun createRecentItemFavorCell(
    text: String,
    showDivider: Boolean
): FavorCell = FavorCell(
    leftOption = LeftOption.Icon(icon = R.drawable.ic_clock),
    mainContentOptions = MainContentOptions(
        titleOptions = TitleOptions(
            title = text,
            style = TuxedoTheme.typography.h5,
            fontWeight = FontWeight.SemiBold
        )
    ),
    rightOption = RightOption.Icon(
        leadingIcon = ImageContent.ResourceImageContent(
            resId = R.drawable.ic_caret_right_blue,
            imageSize = ImageSize.MEDIUM,
        )
    ),
    bottomBorderType = if (showDivider) FavorCell.BottomBorderType.MARGIN else FavorCell.BottomBorderType.NONE,
    clickAction = ClickAction(actionId = text)
)
