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

@AndroidEntryPoint
class MenuSearchFragment : Fragment() {
    private val viewModel: MenuSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Resolved once through the parent container when the view is created. If container is
            // null, navigate-up, item and cart navigation silently do nothing.
            val navigationController = container?.findNavController()
            setContent {
                val listState = rememberLazyListState()
                // Collection pauses below the STARTED lifecycle state, so background emissions are
                // not drawn until the screen is visible again.
                val menuSearchState by viewModel.menuSearchState.collectAsStateWithLifecycle()
                val query by viewModel.query.collectAsStateWithLifecycle()
                val searchCartState by viewModel.searchCartState.collectAsStateWithLifecycle()
                // menuAction is a plain flow with no current value, so the screen sees Idle until
                // the first action arrives.
                val menuAction by viewModel.menuAction.collectAsStateWithLifecycle(initialValue = MenuAction.Idle)
                Theme {
                    // onEmitResume reruns the search with the query read at the latest
                    // recomposition.
                    MenuSearchScaffold(
                        menuSearchState = menuSearchState,
                        searchCartState = searchCartState,
                        query = query,
                        menuAction = menuAction,
                        listState = listState,
                        quickAddOptionsEnabled = viewModel.quickAddOptionsEnabled,
                        navigateUp = { navigationController?.navigateUp() },
                        onQueryUpdated = viewModel::onQueryUpdated,
                        onKeyboardDismiss = viewModel::onKeyboardDismiss,
                        loadMoreData = { viewModel.fetchMenuData() },
                        onItemClicked = { item, position -> viewModel.navigateToItemModification(navigationController, item, position) },
                        onLessClicked = { item, position -> viewModel.onLessClicked(item, position) },
                        onMoreClicked = { item, position -> viewModel.onMoreClicked(item, AnalyticsElementId.ADD_TO_ORDER_CTA, position) },
                        onEmitResume = { viewModel.getSearchResults(query, it) },
                        onItemImpressed = { item, _, position -> viewModel.onMenuItemViewed(item, position) },
                        onCartClicked = { viewModel.navigateToCart(navigationController) },
                        clearAction = viewModel::clearAction
                    )
                }
            }
        }
    }
}
