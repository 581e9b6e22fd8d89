/*
 * Renders a collapsible "Special Instructions" row for a cart item, and renders it only when
 * enabled is true. The public entry point passes its inputs to a private stateful composable that
 * keeps an expanded flag. That flag drives the design-system cell header, which shows a caret and
 * a collapsed preview of the text, and an animated ItemInstructionsField below it. Edits leave
 * only through onInstructionsUpdated, and the current text comes back in as the instructions
 * parameter. A separator band frames the block above and below.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cart.ui.impl.R

@Composable
internal fun ItemInstructionsCell(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
    onExpand: () -> Unit = {},
    instructions: String = "",
    onInstructionsUpdated: (String) -> Unit,
) {
    // When enabled is false nothing is emitted, so no space or separators are reserved. Any
    // expanded state remembered inside also leaves composition and is lost.
    if (enabled) {
        EnabledItemInstructions(
            instructions = instructions,
            onExpand = onExpand,
            onInstructionsUpdated = onInstructionsUpdated,
            modifier = modifier,
            initiallyExpanded = initiallyExpanded
        )
    }
}

@Composable
private fun EnabledItemInstructions(
    instructions: String,
    onExpand: () -> Unit,
    onInstructionsUpdated: (String) -> Unit,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
) {
    // The remember call has no keys, so initiallyExpanded is read only on first composition. Later
    // changes to it are ignored until this composable leaves and re-enters composition.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ItemInstructionsSeparator()
        // The body preview appears only while the cell is collapsed and the text is non-empty. For
        // example, "No onions" while collapsed shows as the body, but when expanded or with "" the
        // body is null and only the title shows. The caret points up when expanded.
        ComposableFavorCell(
            favorCell = FavorCell(
                mainContentOptions = MainContentOptions(
                    titleOptions = TitleOptions(
                        title = "Special Instructions",
                        color = Theme.colors.foregroundPrimary
                    ),
                    bodyOptions = instructions.takeIf { it.isNotEmpty() && !expanded }?.let { instructions ->
                        BodyOptions(
                            body = instructions,
                            color = Theme.colors.foregroundSecondary
                        )
                    }
                ),
                rightOption = RightOption.Icon(
                    leadingIcon = ImageContent.ResourceImageContent(
                        resId = if (expanded) R.drawable.caret_up_small else R.drawable.caret_down_small
                    )
                ),
                bottomBorderType = FavorCell.BottomBorderType.NONE,
                clickAction = ClickAction()
            ),
            modifier = Modifier.fillMaxWidth().testId("Item_Instruction_cell"),
            listener = remember(onExpand) {
                // The listener is rebuilt only when onExpand changes. It still sees the current
                // expanded value because it reads the delegated state when the click happens.
                FavorCellClickListener { _, _ ->
                    if (!expanded) {
                        // onExpand fires only on the collapsed-to-expanded transition and is not
                        // called when the cell collapses.
                        onExpand()
                    }
                    expanded = !expanded
                }
            }
        )
        // The lambda parameter shadows the outer expanded, so outgoing content keeps rendering
        // with its own state while it animates out.
        AnimatedContent(expanded) { expanded ->
            if (expanded) {
                // The field is seeded with the current instructions. Edits are reported upward
                // rather than stored here.
                ItemInstructionsField(
                    defaultInstructions = instructions,
                    onInstructionsUpdated = onInstructionsUpdated,
                    modifier = Modifier.padding(bottom = space16)
                )
            }
        }
        // The closing separator matches the opening one, so the block is framed the same on both
        // sides.
        ItemInstructionsSeparator()
    }
}

@Composable
private fun ItemInstructionsSeparator(
    modifier: Modifier = Modifier,
) {
    // Each separator stacks a thin divider, a recessed band of height space4, and a second
    // divider.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            color = Theme.colors.foregroundTint,
            modifier = Modifier.fillMaxWidth()
        )
        Box(
            modifier = Modifier
                .height(space4)
                .fillMaxWidth()
                .background(Theme.colors.backgroundRecessed)
        )
        HorizontalDivider(
            color = Theme.colors.foregroundTint,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
