/*
 * Supplies the body of a constraint layout that shows one menu item's name as a single Text and
 * records the resulting constraint set. Every lateinit field must be assigned before the object is
 * invoked. Invoke marks the content tracker, tags the composition source, rebuilds refs on the
 * shared scope and constrains the text. After composition it either seeds the start and end states
 * or sends the new set to the channel. The file suppression lets the code reach constraintlayout
 * members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel

import kotlinx.coroutines.channels.Channel

internal class CustomItemConstraintLayoutContent : @Composable () -> Unit {

    var useElevatedQuickPicker: Boolean = false
    lateinit var item: MenuItemUiModel

    lateinit var scope: ConstraintLayoutScope
    lateinit var contentTracker: MutableState<Unit>
    lateinit var compositionSource: Ref<CompositionSource>
    lateinit var end: MutableState<RawConstraintSet?>
    lateinit var start: MutableState<RawConstraintSet?>
    lateinit var channel: Channel<RawConstraintSet>

    @Composable
    override fun invoke() {
        contentTracker.value = Unit

        // Only an Unknown source is replaced, so a source already recorded for this layout stays
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset comes before createRefs, so the ref and the constraints below are made on an
        // emptied scope each time the content runs.
        scope.reset()
        val (itemNameRef) = scope.createRefs()

        Text(
            text = item.name,
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
            textAlign = TextAlign.Start,
            modifier = with(scope) {
                Modifier.constrainAs(itemNameRef) {
                    top.linkTo(parent.top, space16)
                    bottom.linkTo(parent.bottom, space16)
                    // Example: with useElevatedQuickPicker true, the text starts flush at the
                    // parent's start (space0). Otherwise it is inset by space16, as at top and
                    // bottom.
                    start.linkTo(parent.start, if (useElevatedQuickPicker) space0 else space16)
                }
            }
        )

        // Seeds start/end on the first pass, later sets are sent through the channel.
        SideEffect {
            // The container is cloned so this snapshot stays fixed when the scope is reset and
            // refilled on the next pass.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                channel.trySend(newConstraintSet)
            } else {
                start.value = newConstraintSet
                end.value = start.value
            }
        }
    }
}
