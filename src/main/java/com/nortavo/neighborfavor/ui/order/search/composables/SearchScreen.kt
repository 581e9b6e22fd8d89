/*
 * Renders an address search screen from SearchViewModel, combining the view model's state, its
 * query and its one-shot UI actions. SearchContent collects these flows and hands view model
 * callbacks down to AddressSearchScreen. AddressSearchScreen places the address toolbar above a
 * column that holds the search bar and a body, with a progress bar on top. The body is chosen from
 * the current search data variant. SearchBar keeps its own focus flag, which decides what the
 * leading icon shows and whether it can be clicked.
 */
package com.nortavo.neighborfavor.ui.order.search.composables

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.design.systems.components.FavorSearchView
import com.nortavo.neighborfavor.design.systems.components.getTrailingIcon
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.features.home.toolbar.components.AddressToolbar
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel
import com.nortavo.neighborfavor.ui.order.search.content.SearchResults
import com.nortavo.neighborfavor.ui.order.search.content.SearchUiAction
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.SearchCategories
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.SearchRecent
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.FavorProgressBar

@Composable
internal fun SearchContent(
    model: SearchViewModel,
    modifier: Modifier = Modifier,
    @Suppress("AssignedValueIsNeverRead") requester: FocusRequester = remember { FocusRequester() },
) {
    val manager = LocalFocusManager.current
    // The list state is created here, not inside SearchList, so that the ScrollToTop action
    // handler can reach it. It is attached to a list only in the Result branch below.
    val lazyListState: LazyListState = rememberLazyListState()
    val state = model.searchUiState.collectAsStateWithLifecycle()
    val query = model.query.collectAsStateWithLifecycle()

    // animateScrollToItem is a suspend call, so this handler runs as a suspending block. Any
    // action other than these two is ignored on this screen.
    ObserveAsEvents(model.searchUiActions) { action ->
        when (action) {
            is SearchUiAction.ClearSearchBarFocus -> manager.clearFocus()
            is SearchUiAction.ScrollToTop -> lazyListState.animateScrollToItem(0)
            else -> Unit
        }
    }

    AddressSearchScreen(
        query = query.value,
        addressToolbarUiModel = model.addressToolbarUiModel,
        onFocusChanged = model::onSearchFocusChanged,
        onClearSearch = model::onClearSearchInput,
        onQueryChanged = model::onQueryChanged,
        modifier = modifier,
        requester = requester,
        loading = state.value.isLoading,
    ) {
        // The body is swapped whenever searchData changes variant, while the search bar above it
        // stays in place. For example, going from recent searches to results replaces SearchRecent
        // with SearchList in the same slot.
        when (val result = state.value.searchData) {
            is SearchResults.Result -> {
                SearchList(
                    searchResults = result.searchContent,
                    onImpression = model::onImpression,
                    onClick = model::onSearchItemClick,
                    state = lazyListState,
                )
            }
            is SearchResults.RecentSearches -> {
                // A recent or popular item tap first records the click. It then writes the item's
                // name into the query with debounce = false, so the bar shows that name.
                SearchRecent(
                    searches = result,
                    onRecentImpression = model::onRecentImpression,
                    onPopularImpression = model::onPopularImpression,
                    onClick = { searchItem ->
                        model.onSearchItemClick(searchItem)
                        model.onQueryChanged(query = searchItem.itemName, debounce = false)
                    },
                )
            }
            is SearchResults.Categories -> {
                SearchCategories(
                    categories = result,
                    onImpression = model::onCategoriesImpression,
                    onClick = model::onSearchItemClick,
                )
            }
        }
    }
}

/**
 * Wraps everything in Theme so the Theme.colors read in getLeadingIcon resolve inside it.
 */
@Composable
private fun AddressSearchScreen(
    query: String,
    addressToolbarUiModel: AddressToolbarUiModel,
    onFocusChanged: (isFocused: Boolean) -> Unit,
    onClearSearch: () -> Unit,
    onQueryChanged: (query: String, searchSubmitted: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    @Suppress("AssignedValueIsNeverRead") requester: FocusRequester = remember { FocusRequester() },
    loading: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The context is read during composition because onError runs later as a plain callback, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    Theme {
        Scaffold(
            topBar = {
                AddressToolbar(
                    addressToolbarUiModel = addressToolbarUiModel,
                    onError = { message -> context.showErrorDialog(message) },
                )
            },
            modifier = modifier.testId("Address_Search_Screen"),
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(top = padding.calculateTopPadding())
                    .fillMaxSize(),
            ) {
                // The search bar sits above the content inside the column. Only the scaffold's top
                // padding is applied, so the content can reach the bottom edge.
                SearchBar(
                    query = query,
                    onFocusChanged = onFocusChanged,
                    onClearSearch = onClearSearch,
                    requester = requester,
                    onQueryChanged = onQueryChanged,
                )
                content()
            }
            // The progress bar is drawn after the column in the same scaffold body, so it draws
            // over the bar and the content while loading is true.
            FavorProgressBar(loading)
        }
    }
}

@Composable
private fun SearchBar(
    query: String,
    onFocusChanged: (isFocused: Boolean) -> Unit,
    onClearSearch: () -> Unit,
    modifier: Modifier = Modifier,
    @Suppress("AssignedValueIsNeverRead") requester: FocusRequester = remember { FocusRequester() },
    onQueryChanged: (query: String, searchSubmitted: Boolean) -> Unit,
) {
    val manager = LocalFocusManager.current
    // This local flag tracks focus reported by FavorSearchView and feeds getLeadingIcon. The same
    // focus event is also forwarded to the view model.
    val isFocused = remember { mutableStateOf(false) }

    FavorSearchView(
        text = query,
        modifier = modifier
            .padding(horizontal = space16)
            .fillMaxWidth()
            .focusRequester(requester)
            .testId("Favor_Search_View"),
        placeholder = stringResource(R.string.enter_store_address),
        leadingIcon = getLeadingIcon(query, isFocused.value) {
            // Clearing focus first leaves isFocused false once the focus callback fires. Then the
            // icon falls back to the magnifier, because the query is also emptied.
            manager.clearFocus()
            // Typed text goes through onTextChanged with true, but this reset passes false. The
            // view model names that argument debounce.
            onQueryChanged("", false)
        },
        trailingIcon = getTrailingIcon(query.isNotEmpty()) {
            // After the clear, focus is requested again so the field stays active for new input.
            onClearSearch()
            requester.requestFocus()
        },
        onTextChanged = { query -> onQueryChanged(query, true) },
        onFocusChanged = { focused ->
            isFocused.value = focused
            onFocusChanged(focused)
        },
    )
}

/**
 * shouldShowBackArrow decides the icon, while isFocused alone decides the tint. For example,
 * focused with "" gives a blue, clickable back arrow. Unfocused with "park" gives a clickable back
 * arrow in the disabled color. Unfocused with "" gives a magnifier with its click disabled. The
 * returned value is never null, although the return type allows null.
 */
@Composable
private fun getLeadingIcon(
    query: String,
    isFocused: Boolean,
    onClick: () -> Unit,
): @Composable (() -> Unit)? = {
    val shouldShowBackArrow = isFocused || query.isNotEmpty()
    val tint = if (isFocused) Theme.colors.bluePrimary else Theme.colors.foregroundDisabled
    val vector = if (shouldShowBackArrow) {
        ImageVector.vectorResource(id = R.drawable.arrow_left_blue)
    } else {
        ImageVector.vectorResource(id = R.drawable.magnifying_glass_small)
    }
    Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = Modifier.unboundedClickable(
            enabled = shouldShowBackArrow,
            onClick = onClick,
        ),
        tint = tint,
    )
}

/**
 * Uses the composition's LocalContext. The message comes from the toolbar's error callback, and the
 * title is always the fixed "whoops" string.
 */
private fun Context.showErrorDialog(message: String) {
    // `this` is the context captured at 116, so the dialog is built against the screen's context.
    val dialog = FavorDialog.Builder(
        this,
        title = getString(R.string.whoops),
        description = message,
    ).build()
    dialog.show()
}
