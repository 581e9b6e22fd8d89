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

@AndroidEntryPoint
class MenuSectionFragment : Hilt_MenuSectionFragment() {

  /**
   * Scoped to this fragment, so the view model and its flows survive configuration changes but not
   * removal of the fragment.
   */
  private val viewModel: MenuSectionViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        // The container is null when the fragment has no parent view, so the controller can be
        // null and every navigation callback receives it as nullable.
        val controller = container?.findNavController()
        // These flows are collected only while the lifecycle is at least STARTED.
        val menuData =
          viewModel.updatedMenuData.collectAsStateWithLifecycle()
        val sectionState = viewModel.menuSectionState.collectAsStateWithLifecycle()
        val announcementState =
          viewModel.myAnnouncement.collectAsStateWithLifecycle()
        val filterState = viewModel.filterState.collectAsStateWithLifecycle()

        Theme {
          val sectionAction =
            viewModel.menuSectionAction.collectAsStateWithLifecycle()

          // Back is routed through the activity's dispatcher, so registered back callbacks run
          // exactly as for the system back gesture.
          val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher

          val coroutineScope = rememberCoroutineScope()
          // Remembered so recomposition keeps one host; its scope is cancelled when this content
          // leaves composition.
          val toastHostState = remember { FavorToastHostState(coroutineScope) }

          // Keyed on Unit, so it starts once per entry into composition rather than on every
          // recomposition.
          LaunchedEffect(Unit) {
            viewModel.toastStream.collect { popup -> toastHostState.show(popup.toast) }
          }

          MenuSectionScaffold(
            cartSize = menuData.value.cartSize,
            action = sectionAction.value,
            sectionState = sectionState.value,
            announcementState = announcementState.value,
            filterState = filterState.value,
            clearAction = viewModel::clearMenuAction,
            menuCallbacks = MenuSectionCallbacks(
              onCartClick = { viewModel.navigateToCart(controller) },
              onSubSectionClicked = {
                viewModel.getSectionContent(listOf())
              },
              onMenuItemClicked = { item ->
                viewModel.onMenuClicked(controller, item)
              },
              onSubSectionCategoryClicked = {
                viewModel.getSectionContent(it.items)
              },
              onMenuItemViewed = { item, index ->
                viewModel.onMenuItemViewed(item, index)
              },
              onReadMoreClick = {
                viewModel.showReadMore(it)
              },
              onDismissReadMore = { viewModel.onDismissReadMore() },
              onNavigateUp = {
                viewModel.getSectionContent(listOf())
              },
              canIncrementItem = viewModel::canIncrementItem,
              quickAddOptionsEnabled = viewModel.quickAddOptionsEnabled
            ),
            filterCallbacks = FilterCallbacks(
              onUpdateSelectedFilter = { filter ->
                viewModel.updateSelectedFilter(filter)
              },
              onOpenSelectionListClicked = {
                viewModel.onSubCategoriesListClicked(it)
              },
              onNavigateUp = { viewModel::onNavigateUp.invoke() },
              clearSelectedFilter = { viewModel.clearSelectedFilter(true) },
              onNavigateToMenu = { viewModel.onDismiss() }
            ),
            navigationCallbacks = NavigationCallbacks(
              onSearchClick = {
                viewModel.onSearchClick(controller)
              },
              onNavigationBackClick = {
                onBackPressedDispatcher.onBackPressed()
              }
            )
          )
        }
      }
    }
  }
}
