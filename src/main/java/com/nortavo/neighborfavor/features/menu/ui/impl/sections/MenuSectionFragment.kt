/*
 * Shows a menu section screen by putting a Compose UI inside a Hilt-injected fragment. The
 * fragment collects the view model's state flows as Compose state and wraps its methods in three
 * callback groups. It passes both to MenuSectionScaffold, which draws the toolbar, cart button,
 * content, dialog and bottom sheets. Data flows one way, from the view model into the scaffold,
 * and user events go back through the callbacks. Navigation uses the NavController found from the
 * container view and is handed to the view model on each call.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.FilterState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.features.menu.ui.components.CartFab
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.ErrorMenuComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.announcement.AnnouncementBottomSheet
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet.SubCategoriesBottomSheet

/**
 * The fragment only wires the view model to the scaffold; it keeps no UI state of its own outside
 * Compose.
 */
@AndroidEntryPoint
class MenuSectionFragment : Hilt_MenuSectionFragment() {

  /**
   * The view model is scoped to this fragment, so it outlives configuration changes and every
   * recomposition reads the same flows.
   */
  private val viewModel: MenuSectionViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The fragment's view is a ComposeView, so the whole screen is rebuilt from state inside
    // setContent and no XML layout is inflated.
    return ComposeView(requireContext()).apply {
      setContent {
        // This is null when the fragment has no container, and the null controller is still passed
        // to the view model's navigation calls.
        val controller = container?.findNavController()
        // collectAsStateWithLifecycle only collects while the view lifecycle is at least STARTED,
        // so updates pause in the background.
        val menuData =
          viewModel.updatedMenuData.collectAsStateWithLifecycle()
        val sectionState = viewModel.menuSectionState.collectAsStateWithLifecycle()
        val announcementState =
          viewModel.myAnnouncement.collectAsStateWithLifecycle()
        val filterState = viewModel.filterState.collectAsStateWithLifecycle()

        Theme {
          // The action is collected inside Theme, while the other flows are read just above it.
          val sectionAction =
            viewModel.menuSectionAction.collectAsStateWithLifecycle()

          // Back presses go through the activity's dispatcher, so any registered back callbacks
          // run before the activity finishes.
          val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher

          val coroutineScope = rememberCoroutineScope()
          // The remember call keeps one toast host across recompositions, and it shows toasts in a
          // scope that is cancelled when this composition leaves.
          val toastHostState = remember { FavorToastHostState(coroutineScope) }

          // With the Unit key, this effect starts once per composition and keeps collecting toasts
          // until the composition is disposed, so toasts are not re-subscribed on recomposition.
          LaunchedEffect(Unit) {
            viewModel.toastStream.collect { popup -> toastHostState.show(popup.toast) }
          }

          // A full refresh and the refresh after the toolbar's onFinishMmo both call
          // getSectionContent with an empty list. Reaching the end of the list passes the current
          // content's items.
          MenuSectionScaffold(
            cartCount = menuData.value.cartSize,
            action = sectionAction.value,
            state = sectionState.value,
            announcementState = announcementState.value,
            filterState = filterState.value,
            onDismissWarning = viewModel::clearMenuAction,
            sectionCallbacks = MenuSectionCallbacks(
              onCartClicked = { viewModel.navigateToCart(controller) },
              onRefreshContent = {
                viewModel.getSectionContent(listOf())
              },
              onMenuClicked = { item ->
                viewModel.onMenuClicked(controller, item)
              },
              onEndOfListReached = {
                viewModel.getSectionContent(it.items)
              },
              onSectionItemViewed = { item, index ->
                viewModel.onMenuItemViewed(item, index)
              },
              onReadMoreClicked = {
                viewModel.showReadMore(it)
              },
              onDismissReadMore = { viewModel.onDismissReadMore() },
              onRefreshSectionPostMmo = {
                viewModel.getSectionContent(listOf())
              },
              canIncrement = viewModel::canIncrementItem,
              quickAddOptionsEnabled = viewModel.quickAddOptionsEnabled
            ),
            filterCallbacks = FilterCallbacks(
              onFilterPillClicked = { filter ->
                viewModel.updateSelectedFilter(filter)
              },
              onSubCategoryListClicked = {
                viewModel.onSubCategoriesListClicked(it)
              },
              onPreviousSubCategoryLevelStarted = { viewModel::onNavigateUp.invoke() },
              onResetFilters = { viewModel.clearSelectedFilter(true) },
              onDismiss = { viewModel.onDismiss() }
            ),
            navigationCallbacks = NavigationCallbacks(
              onSearchClicked = {
                viewModel.onSearchClick(controller)
              },
              onBackPressed = {
                onBackPressedDispatcher.onBackPressed()
              }
            )
          )
        }
      }
    }
  }
}

/**
 * This scaffold holds no state except the sheet state. Everything else comes from its parameters,
 * so it can be previewed or tested with fixed values.
 */
@Composable
internal fun MenuSectionScaffold(
    cartCount: Int,
    action: MenuSectionAction?,
    state: MenuSectionState,
    announcementState: AnnouncementState,
    filterState: FilterState,
    onDismissWarning: () -> Unit,
    sectionCallbacks: MenuSectionCallbacks,
    filterCallbacks: FilterCallbacks,
    navigationCallbacks: NavigationCallbacks,
    modifier: Modifier = Modifier
) {
    // The sheet state is remembered here, outside the conditional sheet, so it stays the same each
    // time the sub-categories sheet is added to the screen.
    val sheetState = rememberModalBottomSheetState()
    Scaffold(
        topBar = {
            MenuSectionToolbar(
                menuState = state,
                filterState = filterState,
                onSubCategoryListClicked = filterCallbacks.onSubCategoryListClicked,
                onFilterPillClicked = filterCallbacks.onFilterPillClicked,
                onFinishMmo = sectionCallbacks.onRefreshSectionPostMmo,
                modifier = modifier,
                onSearchClicked = navigationCallbacks.onSearchClicked,
                onSectionNavClicked = navigationCallbacks.onBackPressed
            )
        },
        floatingActionButton = {
            if (cartCount > 0) {
                // The button appears only for a positive count; for example, a count of 3 shows a
                // badge reading "3", and 0 hides the button.
                CartFab(
                    badgeText = cartCount.toString(),
                    iconRes = R.drawable.ic_cart,
                    onClick = sectionCallbacks.onCartClicked
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) {
        // The warning dialog is drawn in addition to the content state. It stays until
        // onDismissWarning clears the action.
        if (action is MenuSectionAction.ShowWarning) {
            SectionErrorDialog(
                action = action,
                onDismissDialog = onDismissWarning
            )
        }
        // Loading gets the full scaffold padding, while section content uses only the top padding
        // from the toolbar. Retrying after an error goes through the same refresh path as
        // onRefreshContent.
        when (state) {
            MenuSectionState.Error -> {
                ErrorMenuComponent(onReload = { sectionCallbacks.onRefreshContent() })
            }
            MenuSectionState.Loading -> {
                LoadingComponent(false, paddingValues = it)
            }
            is MenuSectionState.SectionContent -> {
                SectionComponent(
                    menuState = state,
                    onMenuClicked = sectionCallbacks.onMenuClicked,
                    onEndOfListReached = sectionCallbacks.onEndOfListReached,
                    onSectionItemViewed = sectionCallbacks.onSectionItemViewed,
                    onReadMoreClicked = sectionCallbacks.onReadMoreClicked,
                    canIncrement = sectionCallbacks.canIncrement,
                    modifier = modifier.padding(top = it.calculateTopPadding()),
                    quickAddOptionsEnabled = sectionCallbacks.quickAddOptionsEnabled
                )
            }
        }

        // The sheet shows whenever the announcement list is not empty, and dismissing it calls
        // onDismissReadMore.
        if (announcementState.announcement.isNotEmpty()) {
            AnnouncementBottomSheet(
                announcements = announcementState.announcement,
                onDismiss = sectionCallbacks.onDismissReadMore,
            )
        }

        // The sheet shows while a filter is being displayed. A pick inside it goes through the
        // same handler as a toolbar filter pill, so both update the selection the same way.
        if (filterState.currentShownFilter != null) {
            SubCategoriesBottomSheet(
                onDismiss = {
                    filterCallbacks.onDismiss()
                },
                state = filterState,
                filterSheetState = sheetState,
                onClick = {
                    filterCallbacks.onFilterPillClicked(it)
                },
                onPreviousLevel = {
                    filterCallbacks.onPreviousSubCategoryLevelStarted()
                },
                onResetFilter = {
                    filterCallbacks.onResetFilters()
                }
            )
        }
    }
}
