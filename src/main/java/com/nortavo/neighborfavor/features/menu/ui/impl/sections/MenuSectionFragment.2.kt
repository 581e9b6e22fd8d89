package com.nortavo.neighborfavor.features.menu.ui.impl.sections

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
    // Remembered here rather than inside the filter branch, so the sheet state outlives the sheet
    // being shown and hidden instead of restarting each time it appears.
    val sheetState = rememberModalBottomSheetState()
    Scaffold(
        topBar = {
            MenuSectionToolbar(
                state = state,
                filterState = filterState,
                onSubCategoryListClicked = filterCallbacks.onSubCategoryListClicked,
                onFilterPillClicked = filterCallbacks.onFilterPillClicked,
                onRefreshActionClicked = sectionCallbacks.onRefreshSectionPostMmo,
                modifier = modifier,
                onSearchClicked = navigationCallbacks.onSearchClicked,
                onBackPressed = navigationCallbacks.onBackPressed
            )
        },
        floatingActionButton = {
            if (cartCount > 0) {
                // Shown only for a positive count, labelled with the raw number, e.g. 3 becomes
                // "3".
                CartFab(
                    label = cartCount.toString(),
                    icon = R.drawable.ic_cart,
                    onClick = sectionCallbacks.onCartClicked
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) {
        // The warning dialog is drawn on top of whichever state branch renders below; a null
        // action or any other action shows no dialog.
        if (action is MenuSectionAction.ShowWarning) {
            SectionErrorDialog(
                section = action,
                onDismissWarning = onDismissWarning
            )
        }
        when (state) {
            MenuSectionState.Error -> {
                ErrorMenuComponent(onRefreshAction = { sectionCallbacks.onRefreshContent() })
            }
            MenuSectionState.Loading -> {
                // Loading receives the full scaffold padding.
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

        // An empty announcement list hides the sheet; any entry shows it.
        if (announcementState.announcement.isNotEmpty()) {
            AnnouncementBottomSheet(
                announcementList = announcementState.announcement,
                onDismiss = sectionCallbacks.onDismissReadMore,
            )
        }

        // The sheet stays composed while currentShownFilter is non-null; dismissing only calls
        // onDismiss, so it closes only once that state becomes null.
        if (filterState.currentShownFilter != null) {
            SubCategoriesBottomSheet(
                onDismissRequest = {
                    filterCallbacks.onDismiss()
                },
                filterState = filterState,
                sheetState = sheetState,
                onFilterPillClicked = {
                    filterCallbacks.onFilterPillClicked(it)
                },
                onPreviousClicked = {
                    filterCallbacks.onPreviousSubCategoryLevelStarted()
                },
                onClearAllFilters = {
                    filterCallbacks.onResetFilters()
                }
            )
        }
    }
}
