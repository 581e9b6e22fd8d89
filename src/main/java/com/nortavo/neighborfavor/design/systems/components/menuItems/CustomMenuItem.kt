package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.designsystemscomponents.R
import com.nortavo.neighborfavor.tools.utils.MoneyUtils

/**
 * A composable that displays a menu item, including its name, price, description, quantity, and an options menu.
 *
 * This component handles the layout for both standard items and items with custom properties.
 *
 * @param item The [MenuItemUiModel] containing the data for the menu item.
 * @param onEditClick A callback invoked with the [MenuItemUiModel] when the item is clicked for editing
 * or when the "Edit" option is selected from the dropdown menu.
 * @param onRemoveClick A callback invoked when the "Remove" option is selected from the dropdown menu.
 * @param modifier An optional [Modifier] to be applied to the root layout.
 * @param useElevatedQuickPicker A boolean flag to determine if an elevated quick picker style should be used (for custom items).
 */
@Composable
fun CustomMenuItem(
    item: MenuItemUiModel,
    onEditClick: (MenuItemUiModel) -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
    useElevatedQuickPicker: Boolean = false,
) {
    // The remembered menu state starts closed. Dismissing the menu or choosing an option sets it
    // back to false.
    var expanded by remember { mutableStateOf(false) }

    // Tapping anywhere on the item outside the options button calls onEditClick. The IconButton
    // handles its own click, so tapping it only opens the menu.
    ConstraintLayout(modifier = modifier.clickable { onEditClick(item) }) {
        // The content's end is linked to the start of the options Box, so the content never
        // lays out under the button.
        val (content, options) = createRefs()
        if (item.isCustom) {
            CustomItem(
                model = item,
                useElevatedQuickPicker = useElevatedQuickPicker,
                modifier = Modifier
                    .constrainAs(content) {
                        start.linkTo(parent.start)
                        end.linkTo(options.start)
                        top.linkTo(parent.top)
                        // fillToConstraints stretches the width to the span from the parent's
                        // start to the button's start. Without it, a long name could extend
                        // beneath the button.
                        width = Dimension.fillToConstraints
                    },
                onEditClick = onEditClick,
            )
        } else {
            ItemContent(
                item = item,
                modifier = Modifier.constrainAs(content) {
                    start.linkTo(parent.start)
                    end.linkTo(options.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            )
        }
        // The Box is pinned to the parent's top-end corner and sizes to the button.
        Box(
            modifier = Modifier.constrainAs(options) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            contentAlignment = Alignment.TopEnd,
        ) {
            IconButton(
                onClick = { expanded = true },
                modifier = Modifier.testId("item_button"),
            ) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = null,
                )
            }
            // The DropdownMenu anchors to its parent Box, so it opens beside the options button.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(Theme.colors.backgroundPrimary)
                    .shadow(if (Theme.isDarkTheme) 4.dp else 0.dp),
            ) {
                DropdownMenuItem(
                    text = { DropDownOption(R.drawable.ic_edit, "Edit") },
                    onClick = {
                        expanded = false
                        onEditClick(item)
                    },
                )
                DropdownMenuItem(
                    text = { DropDownOption(R.drawable.ic_remove, "Remove") },
                    onClick = {
                        expanded = false
                        onRemoveClick()
                    },
                )
            }
        }
    }
}

/**
 * A composable that displays the details of a standard menu item.
 *
 * This includes the quantity, name, description, and price.
 *
 * @param item The [MenuItemUiModel] to display.
 * @param modifier A [Modifier] to be applied to the layout.
 */
@Composable
fun ItemContent(
    item: MenuItemUiModel,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        val (quantity, text) = createRefs()
        Text(
            text = item.quantity.toString(),
            modifier = Modifier
                .constrainAs(quantity) {
                    start.linkTo(parent.start)
                    // The quantity's top is aligned with the top of the text column, so it sits
                    // level with the name line.
                    top.linkTo(text.top)
                }
                .testId("menu_item_quantity"),
            style = Theme.typography.h5.copy(
                color = Theme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        val spaceSize = dimensionResource(R.dimen.space_4)
        Column(
            modifier = Modifier
                .constrainAs(text) {
                    // The column starts 8dp after the quantity and fills the remaining width up to
                    // the parent's end.
                    start.linkTo(quantity.end, margin = 8.dp)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is kept to one line and ends in an ellipsis when it is too long.
            Text(
                text = item.name,
                modifier = Modifier.testId("order_item_title"),
                style = Theme.typography.h5.copy(
                    color = Theme.colors.foregroundPrimary,
                    fontWeight = FontWeight.SemiBold,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            val description = item.description
            // Null and empty descriptions are both skipped, so no extra top padding gap appears
            // between the name and the price.
            if (!description.isNullOrEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(top = spaceSize, end = space8)
                        .testId("order_item_desc"),
                    style = Theme.typography.body.copy(
                        color = Theme.colors.foregroundPrimary,
                    ),
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A null price hides the price line. The value is passed to centsToDollars as an Int
            // count of cents after toInt.
            item.price?.let {
                Text(
                    text = MoneyUtils.centsToDollars(it.toInt()),
                    modifier = Modifier
                        .padding(top = spaceSize, end = space8)
                        .testId("order_item_price"),
                    style = Theme.typography.body.copy(
                        color = Theme.colors.foregroundSecondary,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
            }
        }
    }
}

/**
 * A composable that displays a custom-defined menu item.
 *
 * This layout is used when the `item.isCustom` property is true.
 *
 * @param model The [MenuItemUiModel] to display.
 * @param useElevatedQuickPicker A flag to determine styling for an elevated quick picker.
 * @param modifier A [Modifier] to be applied to the layout.
 * @param onEditClick A callback invoked when the item is clicked.
 */
@Composable
internal fun CustomItem(
    model: MenuItemUiModel,
    useElevatedQuickPicker: Boolean,
    modifier: Modifier = Modifier,
    onEditClick: (MenuItemUiModel) -> Unit,
) {
    // The padding comes before clickable, so this inner clickable covers only the area inside the
    // 16/8 padding. Taps on the padding reach the outer clickable in CustomMenuItem, which calls
    // the same onEditClick.
    ConstraintLayout(
        modifier = modifier
            .padding(
                horizontal = space16,
                vertical = space8,
            ).clickable { onEditClick(model) },
    ) {
        val (text) = createRefs()
        Text(
            text = model.name,
            modifier = Modifier
                .constrainAs(text) {
                    // In the elevated quick picker the name is centred vertically in the parent.
                    // Otherwise it is pinned to the top.
                    if (useElevatedQuickPicker) {
                        centerVerticallyTo(parent)
                        start.linkTo(parent.start)
                    } else {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                },
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Start,
            style = Theme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

/**
 * A private composable that creates a single row (option) for a dropdown menu.
 *
 * @param iconRes The drawable resource ID for the option's icon.
 * @param text The text label for the option.
 */
@Composable
internal fun DropDownOption(
    iconRes: Int,
    text: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = Theme.typography.body.copy(
                fontWeight = FontWeight.SemiBold,
            ),
        )
        // The weighted spacer takes up all free width, which pushes the icon to the row's end.
        // spacedBy still adds 8dp on each side of the spacer.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(iconRes),
            contentDescription = text,
            modifier = Modifier.padding(horizontal = space8),
        )
    }
}
