/*
 * Renders search results as a vertical scrolling list, picking a row layout for each entry by its
 * content kind and turning row taps into click data for the caller. SearchList gives the same list
 * state to both impression tracking and the LazyColumn. Each row gets a test id built from its
 * position, and every row but the last is followed by a divider. SearchItem wraps each row's
 * callback so the click carries the fields that kind needs, and SearchDivider draws the separator.
 */
package com.nortavo.neighborfavor.ui.order.search.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.order.search.content.SearchClickData
import com.nortavo.neighborfavor.ui.order.search.content.SearchContent

import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchList(
    searchResults: ImmutableList<SearchContent>,
    onImpression: (SearchContent, Int) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onClick: (SearchClickData) -> Unit,
) {
    // The same state drives the LazyColumn below, so impression tracking and scrolling share one
    // state. If the caller passes a state, it replaces the remembered one for both.
    ImpressionLaunchedEffect(items = searchResults, listState = state, onImpression = onImpression)
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.list_padding_200))
    ) {
        // With key = null, items are keyed by position, so test ids and the index in click data
        // shift when the list changes.
        itemsIndexed(
            items = searchResults,
            key = null
        ) { index: Int, content: SearchContent ->
            val itemModifier = Modifier.testId("Search_Item_$index")
            SearchItem(
                index = index,
                content = content,
                modifier = itemModifier,
                onClick = onClick,
            )

            // The divider only goes between rows. For three results, indices 0 and 1 get one and
            // index 2 does not. An empty list emits no rows.
            if (index != searchResults.size.minus(1)) {
                SearchDivider()
            }
        }
    }
}

@Composable
private fun SearchItem(
    index: Int,
    content: SearchContent,
    modifier: Modifier = Modifier,
    onClick: (SearchClickData) -> Unit,
) {
    when (content) {
        is SearchContent.SearchResultContent -> {
            // Only search results put the row index into their click data. Custom items send just
            // the query.
            SearchItem(
                searchResultContent = content,
                modifier = modifier,
                onFavorCellClicked = { id, name -> onClick(SearchClickData.SearchResult(id, name, index)) }
            )
        }

        is SearchContent.CustomItem -> {
            CustomItem(
                query = content.query,
                modifier = modifier,
                onFavorCellClicked = { query -> onClick(SearchClickData.CustomItem(query)) }
            )
        }

        is SearchContent.Category -> {
            // Category rows in search results always report fromSearchResult as true.
            CategoryItem(
                category = content,
                modifier = modifier,
                onClick = { id, name -> onClick(
                    SearchClickData.Category(
                        id = id,
                        itemName = name,
                        fromSearchResult = true
                    )
                ) },
            )
        }
    }
}

@Composable
private fun SearchDivider(
    modifier: Modifier = Modifier,
) {
    // A 1dp line, inset from the start by space_80, running to the end edge.
    Box(
        modifier = modifier
            .padding(start = dimensionResource(id = R.dimen.space_80))
            .fillMaxWidth()
            .height(1.dp)
            .background(Theme.colors.foregroundTint)
    )
}
