/*
 * Shows the discover filters in a modal bottom sheet whose body depends on the FilterDrawerState
 * variant: option chips for one filter, a cuisine list, or nothing when hidden. FilterDrawer moves
 * the sheet whenever the variant changes, then FilterDrawerContent builds the header, the body and
 * the Apply footer. The close, reset and apply buttons all go through dismissAction, which hides
 * the sheet first and calls the action only after the hide finishes with the sheet no longer
 * visible. Chip taps and cuisine picks go straight to FilterDrawerActions and leave the sheet
 * open.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.chip.FavorChip
import com.brivodor.delivery.shared.design.systems.components.favor.chip.FavorChipDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.FilterDrawerState
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

@Composable
fun FilterDrawer(
    filtersState: FilterDrawerState,
    filterDrawerActions: FilterDrawerActions,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    // Keyed on the state's class name rather than the state itself, so the effect reruns only when
    // the variant changes; going from one EditFilter to another with different options does not
    // expand the sheet again.
    LaunchedEffect(filtersState::class.qualifiedName) {
        // Cuisine opens partly expanded, Hidden leaves the sheet where it is, and EditFilter or
        // any other variant expands it fully.
        when (filtersState) {
            is FilterDrawerState.Cuisine -> sheetState.partialExpand()
            is FilterDrawerState.Hidden -> {
                // Do nothing
            }

            else -> sheetState.expand()
        }
    }

    FilterDrawerContent(
        state = filtersState,
        sheetState = sheetState,
        actions = filterDrawerActions,
        modifier = modifier,
    )
}

@Composable
private fun CuisineFilter(
    cuisineId: String,
    cuisines: ImmutableList<CircularCategoriesContent.Category>,
    modifier: Modifier = Modifier,
    onCuisineSelected: (String, String) -> Unit,
) {
    // Converts size48 to whole pixels with the current density; for example 24 dp at density 2.5
    // gives 60 px, and toInt drops any fraction.
    val itemSize = with(LocalDensity.current) { size48.toPx().toInt() }
    LazyColumn(modifier = modifier) {
        // Items are addressed by position, so the index is what CuisineItem uses to pick its
        // category from the list.
        items(cuisines.size) { index ->
            CuisineItem(cuisines, onCuisineSelected, cuisineId, itemSize, index)
        }
    }
}

@Composable
private fun LazyItemScope.CuisineItem(
    items: List<CircularCategoriesContent.Category>,
    onCuisineSelected: (String, String) -> Unit,
    selectedId: String,
    pxImageSize: Int,
    index: Int,
) {
    // A fresh CuisineItemContent is built for each item on each composition and Content(index)
    // runs with it as receiver.
    with(CuisineItemContent(items, onCuisineSelected, selectedId, pxImageSize)) {
        Content(index)
    }
}

@Composable
private fun FilterDrawerContent(
    state: FilterDrawerState,
    sheetState: SheetState,
    actions: FilterDrawerActions,
    modifier: Modifier = Modifier,
) {
    // The scope belongs to this composition, so hide jobs launched by dismissAction are cancelled
    // if the drawer leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // EditFilter shows the filter's own title; Cuisine and any other variant use fixed string
    // resources.
    val title = when (state) {
        is FilterDrawerState.EditFilter -> state.filter.title
        is FilterDrawerState.Cuisine -> stringResource(R.string.cuisine)
        else -> stringResource(R.string.filter)
    }

    // The sheet's own dismiss request calls the action directly, while the header and footer
    // buttons wait for the hide animation through dismissAction.
    FilterModalBottomSheet(
        modifier = modifier.testId("Filter_Modal_Bottom_Sheet"),
        state = sheetState,
        onDismissRequest = actions::onDismissRequest,
        header = {
            FilterDrawerHeader(
                title = title,
                onDismissRequest = coroutineScope.dismissAction(sheetState, actions::onDismissRequest),
                onReset = coroutineScope.dismissAction(sheetState, actions::onReset),
            )
        },
        footer = {
            FavorButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(space16),
                onClick = coroutineScope.dismissAction(sheetState, actions::onApply),
                text = stringResource(id = R.string.apply),
            )
        },
        content = {
            Divider()
            FilterContent(
                state = state,
                onCuisineSelected = { key, cuisineId ->
                    actions.onCuisineSelected(key, cuisineId, true)
                },
                onFilterOptionSelected = actions::onOptionStaged,
                onOptionShown = actions::onOptionShown,
            )
        }
    )
}

@Composable
private fun FilterDrawerHeader(
    title: String,
    onReset: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = space8),
    ) {
        // The three references are placed by the FilterDrawerHeader constraint objects: close
        // icon, centered title and reset button.
        val (closeIcon, filterTitle, resetButton) = createRefs()
        Icon(
            modifier = Modifier
                .padding(space8)
                .constrainAs(closeIcon, FilterDrawerHeaderIconConstraints)
                .unboundedClickable { onDismissRequest() },
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_close),
            contentDescription = stringResource(id = R.string.close),
            tint = Theme.colors.bluePrimary,
        )
        Text(
            modifier = Modifier
                .constrainAs(filterTitle, FilterDrawerHeaderTitleConstraints)
                .testId("Filter_Drawer_Header_Text"),
            textAlign = TextAlign.Center,
            style = Theme.typography.h5.copy(
                fontWeight = FontWeight.ExtraBold,
            ),
            text = title,
        )
        // The label comes from a ready-made composable singleton instead of an inline lambda.
        TextButton (
            modifier = Modifier.constrainAs(resetButton, FilterDrawerHeaderResetConstraints),
            onClick = onReset,
            content = ComposableSingletonsFilterDrawerKt.resetButtonLabel,
        )
    }
}

@Composable
private fun FilterContent(
    state: FilterDrawerState,
    onCuisineSelected: (String, String) -> Unit,
    onFilterOptionSelected: (FilterContent.Filter, FilterOption, Boolean) -> Unit,
    onOptionShown: (String, Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Hidden renders no body, so the sheet shows only header, divider and footer.
    when (state) {
        is FilterDrawerState.EditFilter -> FilterOptionChips(
            state = state,
            filter = state.filter,
            onFilterOptionSelected = onFilterOptionSelected,
            onOptionShown = onOptionShown,
            modifier = modifier,
        )
        is FilterDrawerState.Cuisine -> {
            // The cuisine whose id matches the staged pendingOptions.cuisineId is the selected
            // one; picks are forwarded by FilterDrawerContent with true as the third argument.
            CuisineFilter(
                cuisineId = state.pendingOptions.cuisineId,
                cuisines = state.cuisinesContent.cards,
                onCuisineSelected = onCuisineSelected,
            )
        }

        is FilterDrawerState.Hidden -> {
            // do nothing
        }
    }
}

/**
 * Returns a click handler that hides the sheet before running onDismiss. It is remembered on the
 * scope, sheet state and callback; bound references such as actions::onApply compare equal for the
 * same receiver, so the same lambda survives recompositions.
 */
@Composable
private fun CoroutineScope.dismissAction(
    state: SheetState,
    onDismiss: () -> Unit,
): () -> Unit = remember(this, state, onDismiss) {
    {
        // invokeOnCompletion runs whether the hide completes or is cancelled; the isVisible check
        // skips onDismiss when the sheet is still showing, for example if the hide was
        // interrupted.
        with(CoroutineScopeX) { this@dismissAction.launch { state.hide() } }
            .invokeOnCompletion { if (!state.isVisible) onDismiss() }
    }
}

@Composable
internal fun Divider(modifier: Modifier = Modifier) {
    // Draws a single line space1 high, inset by space16 on both sides.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16)
            .height(space1)
            .background(Theme.colors.foregroundTint)
    )
}

@Composable
private fun FilterOptionChips(
    state: FilterDrawerState,
    filter: FilterContent.Filter,
    onOptionShown: (String, Int, Int) -> Unit,
    onFilterOptionSelected: (FilterContent.Filter, FilterOption, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the whole state, so each new state instance reports every option once with the
    // filter title, option value and position; three options give calls with index 0, 1 and 2, and
    // plain recompositions report nothing.
    LaunchedEffect(state) {
        filter.options.forEachIndexed { index, option ->
            onOptionShown(filter.title, option.value, index)
        }
    }

    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.space_128))
            .padding(space16),
        horizontalArrangement = Arrangement.spacedBy(space16, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top,
    ) {
        filter.options.forEach { filterOption ->
            val isSelected = state.pendingOptions.options.contains(filterOption.value)
            // Color.Unspecified leaves the style without a text color of its own.
            val textStyle = Theme.typography.bodyBold.copy(color = Color.Unspecified)

            FavorChip(
                selected = isSelected,
                colors = FavorChipDefaults.chipColors(
                    containerColor = Theme.colors.backgroundRecessed,
                ),
                style = textStyle,
                onClick = { onFilterOptionSelected(filter, filterOption, isSelected.not()) },
                label = {
                    Text(
                        text = filterOption.name,
                        modifier = Modifier.testId("Filter_Options_Chips"),
                    )
                },
            )
        }
    }
}
