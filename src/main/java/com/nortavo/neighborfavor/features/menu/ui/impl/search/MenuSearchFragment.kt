/*
 * Hosts the menu search screen as a Compose view inside a fragment. The view model's search state,
 * query, cart state and pending action are collected with lifecycle awareness and handed to a
 * stateless scaffold. User events flow back up as callbacks that call view model methods. The
 * scaffold picks its body from the search state and shows a cart button only when the cart holds
 * items and results are not loading. It overlays a warning dialog while the action is a warning,
 * and dismissing it clears that action through the view model.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuAction
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSearchState
import com.nortavo.neighborfavor.features.menu.ui.components.CartFab
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.ErrorMenuComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.search.MenuSearchToolbar
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.search.SearchMenuContent
import kotlinx.collections.immutable.ImmutableList

@AndroidEntryPoint
class MenuSearchFragment : Hilt_MenuSearchFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so its flows and state outlive
     * configuration changes for as long as the fragment stays.
     */
    private val viewModel: MenuSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The navigation controller is looked up once, from the container, when the view is
            // created. If the container is null, back navigation is skipped through the safe call,
            // and the item and cart navigation methods receive null.
            val navigationController = container?.findNavController()
            setContent {
                // The list state is remembered here and reaches only the search toolbar, as its
                // searchListState, through the scaffold.
                val listState = rememberLazyListState()
                val menuSearchState by viewModel.menuSearchState.collectAsStateWithLifecycle()
                val query by viewModel.query.collectAsStateWithLifecycle()
                val searchCartState by viewModel.searchCartState.collectAsStateWithLifecycle()
                // This flow needs an initial value. Until it emits, the action is Idle, so no
                // warning dialog is shown on first composition.
                val menuAction by viewModel.menuAction.collectAsStateWithLifecycle(initialValue = MenuAction.Idle)
                Theme {
                    // onEndOfListReached reruns the search with the query read at the latest
                    // recomposition.
                    MenuSearchScaffold(
                        menuSearchState = menuSearchState,
                        searchCartState = searchCartState,
                        queryText = query,
                        action = menuAction,
                        listState = listState,
                        quickAddOptionsEnabled = viewModel.quickAddOptionsEnabled,
                        onNavigateBack = { navigationController?.navigateUp() },
                        onQueryChange = viewModel::onQueryUpdated,
                        onKeyboardDismiss = viewModel::onKeyboardDismiss,
                        onRetry = { viewModel.fetchMenuData() },
                        onItemClick = { item, position -> viewModel.navigateToItemModification(navigationController, item, position) },
                        onLessClicked = { item, position -> viewModel.onLessClicked(item, position) },
                        onMoreClicked = { item, position -> viewModel.onMoreClicked(item, AnalyticsElementId.ADD_TO_ORDER_CTA, position) },
                        onEndOfListReached = { viewModel.getSearchResults(query, it) },
                        onImpression = { item, _, position -> viewModel.onMenuItemViewed(item, position) },
                        onCartClick = { viewModel.navigateToCart(navigationController) },
                        onDismissWarning = viewModel::clearAction
                    )
                }
            }
        }
    }
}

/**
 * Holds no state of its own: everything arrives as parameters, and every callback defaults to a
 * no-op, so the screen can be composed from state values alone.
 */
@Composable
internal fun MenuSearchScaffold(
    menuSearchState: MenuSearchState,
    searchCartState: SearchCartState,
    queryText: String,
    action: MenuAction,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    quickAddOptionsEnabled: Boolean = false,
    onQueryChange: (String) -> Unit = {},
    onRetry: () -> Unit = {},
    onKeyboardDismiss: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onMoreClicked: (MenuItem, Int) -> Unit = { _, _ -> },
    onItemClick: (MenuItem, Int) -> Unit = { _, _ -> },
    onLessClicked: (MenuItem, Int) -> Unit = { _, _ -> },
    onEndOfListReached: (ImmutableList<MenuItem>) -> Unit = {},
    onImpression: (MenuItem, String, Int) -> Unit = { _, _, _ -> },
    onCartClick: () -> Unit = {},
    onDismissWarning: () -> Unit = {},
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            MenuSearchToolbar(
                queryText = queryText,
                searchListState = listState,
                onQueryChange = onQueryChange,
                onCancel = onNavigateBack,
                onKeyboardDismiss = onKeyboardDismiss,
            )
        },
        floatingActionButtonPosition = FabPosition.End,
        floatingActionButton = {
            when {
                // For example, cartSize 3 with search content shows a button badged "3". A
                // cartSize of 0, or a Loading state, shows no button at all.
                searchCartState.cartSize > 0 && menuSearchState !is MenuSearchState.Loading -> {
                    CartFab(
                        badgeText = searchCartState.cartSize.toString(),
                        iconRes = R.drawable.ic_cart,
                        onClick = onCartClick,
                    )
                }
            }
        }) { padding ->
        MenuSearchWarningDialog(
            action = action,
            onDismiss = onDismissWarning,
        )

        // The warning dialog above is composed whichever of the three states is chosen here, so a
        // warning can appear over loading, error or result content.
        when (menuSearchState) {
            is MenuSearchState.Loading -> {
                // Only this branch receives the scaffold padding directly; the content branch
                // applies it as a modifier.
                LoadingComponent(false, padding)
            }
            is MenuSearchState.Error -> {
                ErrorMenuComponent(onRetry)
            }
            is MenuSearchState.SearchContent -> {
                // The end-of-list callback receives the current result list, which the fragment
                // passes with the latest query to fetch the next page. The paginationFailed and
                // hasNextPage flags come from the same state.
                SearchMenuContent(
                    searchState = searchCartState,
                    searchResults = menuSearchState.searchResults,
                    paginationFailed = menuSearchState.errorLoadingNextPage,
                    hasNextPage = menuSearchState.hasNextPage,
                    query = queryText,
                    modifier = Modifier.padding(padding),
                    quickAddOptionsEnabled = quickAddOptionsEnabled,
                    onItemClick = onItemClick,
                    onLessClicked = onLessClicked,
                    onMoreClicked = onMoreClicked,
                    onEndOfListReached = onEndOfListReached,
                    onImpression = onImpression,
                )
            }
        }
    }
}

@Composable
private fun MenuSearchWarningDialog(
    action: MenuAction,
    onDismiss: () -> Unit,
) {
    // Any action other than ShowWarning returns early and composes nothing. The dialog stays on
    // screen until onDismiss causes a different action to be emitted.
    val showWarning = action as? MenuAction.ShowWarning ?: return
    val dialogModifier = Modifier.testId("Favor_Dialog")

    // A warning with a null title or message falls back to generic string resources, so a bare
    // ShowWarning still shows complete text.
    FavorDialog(
        title = showWarning.title?.asString() ?: stringResource(R.string.whoops),
        body = showWarning.message?.asString()
            ?: stringResource(R.string.something_went_wrong),
        modifier = dialogModifier,
        primaryButton = {
            PrimaryDialogButton(
                text = stringResource(R.string.dismiss),
                modifier = Modifier.testId("dismiss_dialog"),
                onClick = onDismiss,
            )
        },
    )
}
