/*
 * Hosts a Compose screen inside a fragment. The view model supplies the section state, the cart
 * count and an action stream, and the screen sends user events back to it. Navigation uses the nav
 * controller found from the container view, which is passed into the view model calls. When the
 * action stream emits a warning, a dialog is drawn over the screen.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuPromotionAction
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MenuBubbleSectionFragment : Hilt_MenuBubbleSectionFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes but not the fragment itself.
     */
    private val viewModel: MenuBubbleSectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val viewState by viewModel.state.collectAsStateWithLifecycle()
                val cartCount by viewModel.cartItemCount.collectAsStateWithLifecycle()
                // The action stream is given Idle as its starting value, so no dialog shows until
                // a ShowWarning is emitted.
                val modificationState by viewModel.action.collectAsStateWithLifecycle(MenuPromotionAction.Idle)
                // The container is nullable. When it is null, the back click does nothing and the
                // view model's navigation methods receive null.
                val navController = container?.findNavController()

                Theme {
                    MenuBubbleSectionScreen(
                        uiState = viewState,
                        sectionTitle = viewModel.sectionTitle,
                        cartCount = cartCount,
                        onRetry = viewModel::load,
                        onCartClick = { viewModel.navigateToCart(navController) },
                        onBackClick = { navController?.popBackStack() },
                        onSearchClick = { viewModel.onSearchClick(navController) },
                        onMoreClicked = viewModel::onMoreClicked,
                        onLessClicked = viewModel::onLessClicked,
                        onItemClicked = { item, listId, listName, index ->
                            viewModel.navigateToItemModification(
                                navController,
                                item,
                                listId,
                                listName,
                                index
                            )
                        },
                        onLoadMore = viewModel::loadMore,
                        canIncrement = viewModel::canIncrementItem
                    )

                    if (modificationState is MenuPromotionAction.ShowWarning) {
                        // A delegated property cannot be smart-cast, so the explicit cast is
                        // needed even after the is check.
                        val warningData = modificationState as MenuPromotionAction.ShowWarning
                        // The title and body fall back to string resources when the warning leaves
                        // them null. The dialog is composed for as long as the collected action
                        // stays ShowWarning. Dismissing it calls clearAction.
                        FavorDialog(
                            title = warningData.title ?: stringResource(R.string.menu_landing_whoops),
                            body = warningData.message
                                ?: stringResource(R.string.menu_landing_something_went_wrong),
                            primaryButton = {
                                PrimaryDialogButton(
                                    text = stringResource(R.string.menu_landing_dismiss),
                                    onClick = viewModel::clearAction
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
