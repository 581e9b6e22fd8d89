/*
 * Hosts the menu landing screen as a Compose view inside a fragment and routes each screen
 * callback to the view model, passing the container's nav controller for navigation. The view
 * model's state and action flows are collected with lifecycle awareness. A ShowWarning action
 * shows a dialog until clearAction is called. A load failure sets a flag on the previous back
 * stack entry and pops this screen.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuLandingPageFragment : Hilt_MenuLandingPageFragment() {

    /**
     * Scoped to this fragment by viewModels(), so one instance survives configuration changes and
     * is shared by the Compose content and the failure collector.
     */
    private val viewModel: MenuLandingPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Idle is the initial value before action emits; any action other than ShowWarning
            // draws no dialog.
            val action by viewModel.action.collectAsStateWithLifecycle(MenuPromotionAction.Idle)

            Theme {
                MenuLandingPageScreen(
                    uiState = state,
                    onBackClick = { container?.findNavController()?.popBackStack() },
                    onSearchClick = { viewModel.navigateToSearch(container?.findNavController()) },
                    onItemClick = { menuItem, listId, listName, index ->
                        viewModel.navigateToItemModification(
                            container?.findNavController(),
                            menuItem,
                            listId,
                            listName,
                            index
                        )
                    },
                    onCategoryClick = { category ->
                        viewModel.navigateToBubbleSection(container?.findNavController(), category)
                    },
                    onCartClick = { viewModel.navigateToCart(container?.findNavController()) },
                    onItemAction = viewModel::onMoreClicked,
                    onItemSecondaryAction = viewModel::onLessClicked,
                    onItemFilter = viewModel::canIncrementItem,
                    onTryAgain = viewModel::load,
                )

                (action as? MenuPromotionAction.ShowWarning)?.let { warning ->
                    LandingWarningDialog(
                        title = warning.title,
                        message = warning.message,
                        onDismiss = viewModel::clearAction,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(CoroutineScopeX) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and is cancelled on each
                // stop, so navigation is not attempted from a stopped view.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadFailed.collect {
                        // Report the failure to the previous screen, then leave this one
                        with(view.findNavController()) {
                            // If there is no previous entry, the flag is dropped but popBackStack
                            // still runs.
                            previousBackStackEntry
                                ?.savedStateHandle
                                ?.set("menu_landing_page_load_failed", true)
                            popBackStack()
                        }
                    }
                }
            }
        }
    }
}
