/*
 * Draws a favor cell as a ConstraintLayout row with optional left content, a main content block,
 * optional right content and an optional 1dp bottom border. ComposableFavorCell owns the toggle's
 * checked state, seeds it from a RightOption.Toggle, and hands the value and its setter to both
 * the row click modifier and FavorCellContent, so a tap on the row and a tap on the toggle change
 * the same state. A row tap goes to the cell's clickAction first, otherwise to the toggle's
 * clickAction when the toggle reacts to cell taps. FavorCellContent must run inside a
 * ConstraintLayout scope, where it creates its refs and guidelines.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * Renders the base version of the FavorCell, which handles most of the presentational logic.
 *
 * @param favorCell             The FavorCell instance to use for the UI
 * @param modifier              Optional modifier to set the width, padding, margin, etc. of the cell
 * @param listener              Listener to be called on various actions on the cell, denoting the action type in the callback
 */
@Composable
fun ComposableFavorCell(
    favorCell: FavorCell,
    modifier: Modifier = Modifier,
    listener: FavorCellClickListener? = null
) {
    // Remembered so the checked value survives recomposition; it starts false until the effect
    // below runs.
    val isRightContentChecked = remember { mutableStateOf(false) }
    val initialCheckedState =
        (favorCell.rightOption as? RightOption.Toggle)?.initialCheckedState
    // Assign the initial checked state when first loaded
    LaunchedEffect(initialCheckedState) {
        // A non-toggle right option yields null, which becomes false; because the effect is keyed
        // on the initial value, a change in that value overwrites whatever the user toggled.
        isRightContentChecked.value = initialCheckedState == true
    }
    // A disabled cell keeps its layout but never notifies the listener
    ConstraintLayout(
        modifier = clickableFavorCell(
            modifier = modifier,
            favorCell = favorCell,
            clickListener = if (favorCell.isEnabled) listener else null,
            isRightContentChecked = isRightContentChecked.value,
            onRightContentCheckedChange = { isRightContentChecked.value = it }
        )
    ) {
        // Gets the same listener nulling as the row modifier, so a disabled cell's inner content
        // also stays silent.
        FavorCellContent(
            favorCell,
            isRightContentChecked = isRightContentChecked.value,
            onRightContentCheckedChange = {
                isRightContentChecked.value = it
            },
            clickListener = if (favorCell.isEnabled) listener else null
        )
    }
}

/**
 * Lays out the left, main and right parts against guidelines 16dp in from each edge, with the main
 * content stretching between whichever neighbours exist. It extends ConstraintLayoutScope, so it
 * can only be called inside a ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.FavorCellContent(
    cell: FavorCell,
    isRightContentChecked: Boolean = false,
    onRightContentCheckedChange: ((Boolean) -> Unit)? = null,
    clickListener: FavorCellClickListener? = null
) {
    // Manually create refs for each composable/view to reference in constraints
    val (leftContent, mainContent, rightContent) = createRefs()

    // Create guidelines for margin adjustments
    val startMarginGuideline = createGuidelineFromStart(space16)
    val endMarginGuideline = createGuidelineFromEnd(space16)

    LeftContent(
        option = cell.leftOption,
        color = cell.mainContentOptions.titleOptions.color,
        modifier = Modifier
            .constrainAs(leftContent) {
                // Quantity left options are placed differently from other left options; see
                // constrainLeftContent.
                constrainLeftContent(
                    constrainScope = this,
                    isQuantity = cell.leftOption is LeftOption.Quantity,
                    mainContent = mainContent,
                    startMarginGuideline = startMarginGuideline,
                    contentHeight = space24,
                    titleIcon = cell.mainContentOptions.titleOptions.icon
                )
            }
            .padding(end = space16)
    )
    FavorCellMainContent(
        options = cell.mainContentOptions,
        modifier = Modifier.constrainAs(mainContent) {
            // fillToConstraints lets the main content take all width left between its start and
            // end anchors.
            width = Dimension.fillToConstraints
            top.linkTo(
                anchor = parent.top,
                margin = space16
            )
            // With no right option, the main content stops at the end guideline instead of the
            // right content.
            end.linkTo(if (cell.rightOption != null) rightContent.start else endMarginGuideline)
            // With no left option, the main content starts at the start guideline.
            start.linkTo(if (cell.leftOption != null) leftContent.end else startMarginGuideline)
            bottom.linkTo(
                anchor = parent.bottom,
                margin = space16
            )
        },
        listener = clickListener
    )
    RightContent(
        cell.rightOption,
        modifier = Modifier
            .constrainAs(rightContent) {
                // Preferred wrap content uses the natural width but may shrink to fit between the
                // main content end and the parent end.
                width = Dimension.preferredWrapContent
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(mainContent.end)
                bottom.linkTo(parent.bottom)
            }
            .padding(end = space8),
        isToggleSelected = isRightContentChecked,
        onToggleChanged = onRightContentCheckedChange,
        onClickListener = clickListener
    )

    // The argument names are crossed here and crossed again inside BottomBorder, so the border's
    // start ends up on the start guideline and its end on the end guideline.
    BottomBorder(
        scope = this,
        type = cell.bottomBorderType,
        startMarginGuideline = endMarginGuideline,
        endMarginGuideline = startMarginGuideline
    )
}

/**
 * Draws a 1dp divider along the parent bottom; NONE draws nothing, MARGIN spans the guidelines,
 * and any other type spans the full parent width.
 */
@Composable
private fun BottomBorder(
    scope: ConstraintLayoutScope,
    type: FavorCell.BottomBorderType,
    startMarginGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    endMarginGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    modifier: Modifier = Modifier
) {
    if (type != FavorCell.BottomBorderType.NONE) {
        // The ref is created only when a border is drawn, so NONE adds nothing to the layout.
        val ref = scope.createRef()
        Box(
            modifier = scope.run {
                modifier.constrainAs(ref) {
                    width = if (type == FavorCell.BottomBorderType.MARGIN) {
                        Dimension.fillToConstraints // Width between the margin guidelines
                    } else {
                        Dimension.matchParent // Match parent width (exact match)
                    }
                    bottom.linkTo(parent.bottom)
                    end.linkTo(startMarginGuideline)
                    start.linkTo(endMarginGuideline)
                }
            }
                .height(1.dp)
                .background(Theme.colors.foregroundTint)
        )
    }
}

/**
 * The cell becomes clickable if a non-null ClickAction is attached to it
 */
private fun clickableFavorCell(
    modifier: Modifier,
    favorCell: FavorCell,
    clickListener: FavorCellClickListener?,
    isRightContentChecked: Boolean,
    onRightContentCheckedChange: (Boolean) -> Unit
): Modifier {
    // The cell's own clickAction takes priority; a toggle with reactToCellOnClick is used only
    // when the cell has none.
    return when {
        favorCell.clickAction != null -> {
            // Putting clickable before the caller's modifier makes the touch area include any
            // padding that modifier adds.
            Modifier.clickable {
                clickListener?.onFavorCellClicked(
                    actionData = favorCell.clickAction,
                    actionType = ActionType.FAVOR_CELL
                )
            }.then(modifier)
        }
        // Click the cell to toggle the checkbox
        (favorCell.rightOption as? RightOption.Toggle)?.reactToCellOnClick == true -> {
            // The cast is repeated because smart casts do not carry through the property read in
            // the condition above.
            clickableCheckFavorCell(
                modifier = modifier,
                toggleOptions = favorCell.rightOption as? RightOption.Toggle,
                clickListener = clickListener,
                isRightContentChecked = isRightContentChecked,
                onRightContentCheckedChange = onRightContentCheckedChange
            )
        }
        else -> modifier
    }
}

/**
 * Returns the modifier unchanged unless the toggle has a clickAction, so reactToCellOnClick alone
 * does not make the row clickable.
 */
private fun clickableCheckFavorCell(
    modifier: Modifier,
    toggleOptions: RightOption.Toggle?,
    clickListener: FavorCellClickListener?,
    isRightContentChecked: Boolean,
    onRightContentCheckedChange: ((Boolean) -> Unit)?
): Modifier {
    val clickAction = toggleOptions?.clickAction

    // If we have both reactToCell and clickAction, toggle the checked state and pass it in the
    // returned ClickAction
    return if (toggleOptions != null && clickAction != null) {
        // isRightContentChecked is the value captured at composition; after the state flips,
        // recomposition rebuilds this lambda with the new value.
        Modifier.clickable {
            // Only notify when we want to immediately toggle the checkbox
            if (toggleOptions.toggleOnEvent) {
                // With toggleOnEvent false, the checked state stays as it is even though the
                // listener is still told below.
                onRightContentCheckedChange?.invoke(!isRightContentChecked)
            }
            // The listener always gets the flipped value: when the box is unchecked, a tap sends
            // actionData true with type RIGHT_TOGGLE.
            clickListener?.onFavorCellClicked(
                actionData = clickAction.copy(
                    actionData = !isRightContentChecked
                ),
                actionType = ActionType.RIGHT_TOGGLE
            )
        }.then(modifier)
    } else {
        modifier
    }
}

/**
 * Places the left content between the start guideline and the main content, horizontally wrapping
 * its width.
 */
private fun constrainLeftContent(
    constrainScope: ConstrainScope,
    isQuantity: Boolean,
    mainContent: ConstrainedLayoutReference,
    startMarginGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    contentHeight: Dp,
    titleIcon: Int?
) {
    constrainScope.width = Dimension.wrapContent
    if(isQuantity) {
        if (titleIcon != null) {
            // A quantity whose title has an icon gets a fixed height, 24dp as called from
            // FavorCellContent; otherwise its height wraps.
            constrainScope.height = Dimension.value(contentHeight)
        }
        // Quantity content is top-aligned with the main content and has no bottom link, so it does
        // not centre vertically.
        constrainScope.top.linkTo(mainContent.top)
    } else {
        // Other left options are linked top and bottom with 16dp margins, which centres them
        // vertically in the row.
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = space16
        )
        constrainScope.bottom.linkTo(
            anchor = constrainScope.parent.bottom,
            margin = space16
        )
    }
    constrainScope.end.linkTo(mainContent.start)
    constrainScope.start.linkTo(startMarginGuideline)
}
