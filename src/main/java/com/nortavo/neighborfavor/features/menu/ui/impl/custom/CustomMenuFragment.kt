package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuAction

/**
 * # Custom Menu Fragment
 *
 * A Compose Fragment based composition "screen" that renders the custom menu UI. In this fragment,
 * we set up the viewModel observers and other side-effect callback observing actions to automatically
 * handle updating the Compose UI state based on viewModel and Navigation changes
 *
 * See [CustomMenuScaffold]
 */
@AndroidEntryPoint
class CustomMenuFragment : Hilt_CustomMenuFragment() {

	private val viewModel by viewModels<CustomMenuViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// This is null when the fragment has no container, and leaving the menu then does nothing.
		val navController = container?.findNavController()

		return ComposeView(requireContext()).apply {
			setContent {
				val menuState by viewModel.menuState.collectAsStateWithLifecycle()
				val items by viewModel.items.collectAsStateWithLifecycle()
				val menuAction by viewModel.menuAction.collectAsStateWithLifecycle()
				val alerts by viewModel.alerts.collectAsStateWithLifecycle()
				val backDispatcher = requireActivity().onBackPressedDispatcher

				// System back goes to leaveMenu() rather than popping directly. The callback is
				// tied to the view lifecycle.
				backDispatcher.addCallback(viewLifecycleOwner) {
					viewModel.leaveMenu()
				}

				LaunchedEffect(Unit) {
					viewModel.trackStartBuildOrderSequence()
				}

				// Keyed on the action, so it reruns on each new value. Only LeaveMenu navigates
				// from here.
				LaunchedEffect(menuAction) {
					when (menuAction) {
						is MenuAction.LeaveMenu -> {
							onDismissMenu(navController)
						}

						else -> Unit
					}
				}

				// Fires when the composition leaves, so clearing is tracked however the screen is
				// exited.
				DisposableEffect(Unit) {
					onDispose {
						viewModel.trackClearBuildOrderSequence("custom_menu")
					}
				}

				Theme {
					// onBack goes through the dispatcher, so the on-screen back button takes the
					// same path as system back.
					CustomMenuScaffold(
						menuState = menuState,
						items = items,
						alerts = alerts,
						onBack = { backDispatcher.onBackPressed() },
						action = menuAction,
						onRetry = { viewModel.fetchMenuData() },
						onOpenOrderReview = {
							startActivity(viewModel.getOrderReviewIntent(requireContext()))
						},
						onItemEdited = { item, text ->
							viewModel.updateEntry(id = item.id, text = text)

							if (text.isNotEmpty()) {
								// Edits that empty the text are not tracked.
								viewModel.trackEditCustomItem(eventName = "custom_menu")
							}
						},
						onDeleteItem = viewModel::deleteItem,
						onAddItem = viewModel::addNewItem,
						onDismissDialog = viewModel::dismissDialog,
						onClearEmptyItems = viewModel::clearEmptyItems,
					)
				}
			}
		}
	}

	@VisibleForTesting
	internal fun onDismissMenu(navController: NavController?) {
		// navigateUp() returns false when there is no destination to go back to, so the activity
		// is closed instead. A null controller yields null rather than false, so nothing happens.
		if (navController?.navigateUp() == false) {
			requireActivity().finish()
		}
	}

	companion object
}
