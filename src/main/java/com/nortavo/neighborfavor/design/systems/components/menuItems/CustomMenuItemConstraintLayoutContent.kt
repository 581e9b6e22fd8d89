/*
 * Supplies the body of a constraint layout for one menu item row: the item on the left and, in a
 * box on the right, an icon button with a dropdown of item actions. It follows the same sequence
 * as the plain item content. Every lateinit field must be set before invoke, which marks the
 * content tracker, tags the composition source, rebuilds refs on the shared scope and lays out the
 * children. After composition it seeds start and end or sends the new constraint set to the
 * channel. The expanded state is shared by the button, the dropdown and its entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel

import kotlinx.coroutines.channels.Channel

internal class CustomMenuItemConstraintLayoutContent : @Composable () -> Unit {

    var useElevatedQuickPicker: Boolean = false
    lateinit var item: MenuItemUiModel
    lateinit var onEditClick: (MenuItemUiModel) -> Unit
    lateinit var onRemoveClick: () -> Unit

    lateinit var scope: ConstraintLayoutScope
    lateinit var contentTracker: MutableState<Unit>
    lateinit var compositionSource: Ref<CompositionSource>
    lateinit var end: MutableState<RawConstraintSet?>
    lateinit var start: MutableState<RawConstraintSet?>
    lateinit var channel: Channel<RawConstraintSet>
    lateinit var expanded: MutableState<Boolean>

    @Composable
    override fun invoke() {
        contentTracker.value = Unit

        // An already known source is left untouched; only Unknown becomes Content.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val (itemRef, boxRef) = scope.createRefs()

        // Custom items fill the width from the parent's start to the box's start, at full height.
        // Other items take their constraints from MenuItemTextConstraints.
        if (item.isCustom) {
            CustomItem(
                model = item,
                onEditClick = onEditClick,
                useElevatedQuickPicker = useElevatedQuickPicker,
                modifier = with(scope) {
                    Modifier.constrainAs(itemRef) {
                        // fillToConstraints makes the width equal the gap between the parent's
                        // start and the box's start, so the custom item grows or shrinks with the
                        // box's width.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(boxRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)

                        height = Dimension.fillToConstraints
                    }
                }
            )
        } else {
            ItemContent(
                item = item,
                modifier = with(scope) { Modifier.constrainAs(itemRef, MenuItemTextConstraints(boxRef)) }
            )
        }

        // The box is placed by MenuItemPriceConstraints and aligns the button and menu to its top
        // end corner.
        Box(
            modifier = with(scope) { Modifier.constrainAs(boxRef, MenuItemPriceConstraints) },
            contentAlignment = Alignment.TopEnd
        ) {
            IconButton(
                onClick = ShowMenuAction(expanded),
                content = { Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null) },
                modifier = Modifier.testId("item_button")
            )

            // The menu is shown while expanded.value is true, and the click and dismiss actions
            // are both built on that same state object. Shadow elevation is 4.dp in dark theme and
            // 0.dp otherwise. DropdownMenuItems returns a function that is applied to the menu's
            // own content scope.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = HideMenuAction(expanded),
                modifier = Modifier.background(Theme.colors.backgroundPrimary)
                    .shadow(elevation = if (Theme.isDarkTheme) 4.dp else 0.dp),
                content = {
                    DropdownMenuItems(
                        item = item,
                        onRemoveClick = onRemoveClick,
                        onEditClick = onEditClick,
                        expanded = expanded
                    )(this)
                }
            )
        }

        // Seeds start/end on the first pass, later sets are sent through the channel.
        SideEffect {
            // Cloning keeps this snapshot from changing when the scope is reset and refilled on
            // the next pass.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                channel.trySend(newConstraintSet)
            } else {
                start.value = newConstraintSet
                // End gets the same instance as start, so after the first pass both states point
                // at one constraint set.
                end.value = start.value
            }
        }
    }
}
