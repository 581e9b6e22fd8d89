/*
 * Shows a bottom sheet listing the nested filters of the filter level currently being shown, and
 * marks the one whose id matches the saved filter. Everything comes from FilterState, and every
 * action is passed up through the caller's lambdas. Moving between levels, saving and resetting
 * all happen outside this function. The footer slot is left empty.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.ui.api.FilterState

@Composable
fun SubCategoriesBottomSheet(
    onDismiss: () -> Unit,
    state: FilterState,
    filterSheetState: SheetState,
    onClick: (FilterPill) -> Unit,
    onPreviousLevel: () -> Unit,
    modifier: Modifier = Modifier,
    onResetFilter: () -> Unit,
) {
    // Kept across recompositions so the scroll position survives state changes.
    val listState = rememberLazyListState()
    // With no current filter, the title falls back to "Categories" and the list stays empty, so
    // only the header is drawn.
    val header = state.currentShownFilter?.name ?: "Categories"
    // The reset action appears only while a filter is saved.
    val currentLevelHasSaved = state.currentSavedFilter != null
    val options = state.currentShownFilter?.nestedFilters ?: emptyList()

    SubCategoryBottomSheet(
        onDismissRequest = onDismiss,
        header = {
            val hasPreviousLevel = state.filterHistory.isNotEmpty()

            BottomSheetHeader(
                titleString = header,
                onReset = { onResetFilter() },
                onBack = { onPreviousLevel() },
                onDismissRequest = { onDismiss() },
                showBackOption = hasPreviousLevel,
                showReset = currentLevelHasSaved
            )
        },
        footer = {},
        content = {
            LazyColumn(
                state = listState
            ) {
                // A row counts as selected only when its id equals the saved filter's id. With
                // nothing saved, no row is selected.
                items(options) { option ->
                    val isSelected = option.id == state.currentSavedFilter?.id

                    // A divider is drawn above every row, including the first.
                    HorizontalDivider(
                        modifier = Modifier
                        .padding(horizontal = space24),
                        color = Theme.colors.foregroundTint
                    )
                    FilterBottomSheetRow(
                        category = option,
                        selected = isSelected,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Only the tapped pill is reported. The highlight changes only
                                // after the caller updates state.
                                onClick(option)
                            }
                    )
                }

            }
        },
        modifier = modifier,
        state = filterSheetState
    )
}
