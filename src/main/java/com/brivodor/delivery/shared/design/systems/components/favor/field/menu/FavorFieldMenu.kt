package com.brivodor.delivery.shared.design.systems.components.favor.field.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.PopupProperties
import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.DescriptionTextFavorFieldMenu
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.ErrorText
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.TitleText
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.modifierWithBringIntoView
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.trailingIconButton
import com.brivodor.delivery.shared.design.systems.components.favor.field.menu.model.FavorFieldMenuListeners
import com.brivodor.delivery.shared.design.systems.components.favor.field.menu.model.ImmutableMenuItems
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.TrailingIcon
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.favor.cell.FavorCellListener
import com.brivodor.delivery.shared.favor.cell.FavorCellListenerAdapter
import com.brivodor.delivery.shared.favor.cell.FavorCellView
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.RightOption

/**
 * Composable function for creating a FavorFieldMenu component.
 *
 * @param title Optional title for the field menu.
 * @param description Optional description for the field menu.
 * @param error Optional error text to be displayed; the field shows its error state when it is set.
 * @param isError Boolean flag indicating the error state of the title.
 * @param label Optional placeholder text shown inside the field.
 * @param enabled Boolean flag letting the menu open on click; the text field is always read-only.
 * @param selectedItem Currently selected item in the menu.
 * @param menuItems List of items to populate the menu.
 * @param modifier Modifier for styling the field menu.
 * @param onItemSelected Callback for item selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavorFieldMenu(
    menuItems: ImmutableMenuItems,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    error: String? = null,
    isError: Boolean = false,
    label: String? = null,
    enabled: Boolean = true,
    selectedItem: FavorCell? = null,
    onItemSelected: (FavorCell) -> Unit,
) {

    // State variables for FavorFieldMenu
    val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Seeded from selectedItem and seeded again whenever a different selectedItem is passed; a row
    // click also changes it.
    val inputText: MutableState<String> =
        remember(selectedItem) { mutableStateOf(selectedItem?.title ?: "") }
    // indexOf gives -1 when selectedItem is null or not equal to any entry in menuItems, so no row
    // gets the check mark. Like inputText, this is recomputed when selectedItem or menuItems
    // change.
    val selectedIndex: MutableState<Int> =
        remember(selectedItem, menuItems) { mutableStateOf(menuItems.items.indexOf(selectedItem)) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.modifierWithBringIntoView(),
    ) {

        // Optional title
        title?.let {
            // The title's error styling follows isError, while the field's error state follows
            // error != null. The two are set independently.
            TitleText(title = it, required = false, isError = isError)
        }

        // ExposedDropdownMenuBox for FavorFieldMenu
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { if (enabled) expanded.value = !expanded.value },
        ) {

            // Custom editable text field
            EditTextField(
                value = inputText.value,
                label = label,
                isError = error != null,
                modifier = Modifier.menuAnchor(),
                readOnly = true,
            )

            // Dropdown menu
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(TuxedoTheme.colors.backgroundRaised)
                    .exposedDropdownSize(),
                properties = PopupProperties(
                    focusable = enabled,
                ),
            ) {
                // Dropdown menu items
                menuItems.items.forEachIndexed { index, menuItem ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A new FavorFieldMenuListeners is built for each row on every
                        // recomposition. Each lambda writes straight into this composable's
                        // remembered state.
                        FavorCellComposable(
                            index = index,
                            selectedIndex = selectedIndex.value,
                            menuItem = menuItem,
                            onItemSelected = onItemSelected,
                            listeners = FavorFieldMenuListeners(
                                onUpdateSelectedItemIndex = { selectedIndex.value = it },
                                onUpdateInputText = { inputText.value = it },
                                onExpandedChange = { expanded.value = it },
                            ),
                        )
                    }
                }
            }
        }

        // Optional error text
        error?.let {
            // Any non-null error both shows this text and puts the field into its red error state.
            ErrorText(error = it)
        }

        // Optional description
        description?.let {
            // Drawn after the error text, so an error appears between the field and the
            // description.
            DescriptionTextFavorFieldMenu(description = it)
        }
    }
}

/**
 * Editable text field designed to serve as the main content for the FavorFieldMenu.
 *
 * @param value The initial text value displayed in the text field.
 * @param isError Boolean flag indicating whether the text field is in an error state.
 * @param readOnly Boolean flag indicating whether the text field is read-only.
 * @param modifier The modifier to be applied to the text field.
 * @param label Optional placeholder text displayed inside the text field.
 */
@Composable
private fun EditTextField(
    value: String,
    label: String?,
    isError: Boolean,
    modifier: Modifier = Modifier,
    readOnly: Boolean = true,
) {
    // This one instance is passed to both BasicTextField and the decoration box. The outline's
    // focused and unfocused colours depend on the focus it reports, so both must share it.
    val interactionSource = remember { MutableInteractionSource() }

    // Base modifier for the text field
    val baseModifier = modifier
        .fillMaxWidth()
        .then(Modifier.height(size48))

    // Text style for the input field
    val inputTextStyle = TuxedoTheme.typography.h5.copy(
        color = TuxedoTheme.colors.foregroundPrimary,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
    )

    // Cursor brush color based on the error state
    val cursorBrush = when (isError) {
        // Red cursor in error state and blue otherwise, matching the outline's error and focused
        // colours.
        true -> SolidColor(TuxedoTheme.colors.redPrimary)
        false -> SolidColor(TuxedoTheme.colors.bluePrimary)
    }

    // BasicTextField composable for editable text
    BasicTextField(
        value = value,
        onValueChange = {},
        modifier = baseModifier,
        readOnly = readOnly,
        textStyle = inputTextStyle,
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox =
        @Composable { innerTextField ->

            // Decoration box using OutlinedTextField
            GetOutlinedTextFieldSettings(
                innerTextField = innerTextField,
                value = value,
                label = label,
                isError = isError,
                interactionSource,
            )
        },
    )
}

/**
 * Composable function for creating a decoration box for the text field.
 *
 * @param innerTextField Composable to be used inside the text field.
 * @param value The initial text value displayed in the text field.
 * @param isError Boolean flag indicating whether the text field is in an error state.
 * @param label Placeholder text displayed inside the text field.
 * @param interactionSource InteractionSource to observe user interactions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GetOutlinedTextFieldSettings(
    innerTextField: @Composable () -> Unit,
    value: String,
    label: String?,
    isError: Boolean,
    interactionSource: InteractionSource,
) {

    // Retrieve the caret down icon drawable
    val trailingIcon = ImageVector.vectorResource(id = R.drawable.ic_caret_down_small)

    // Determine the trailing icon color based on the error state
    val borderColor = when (isError) {
        // Despite the name, this only tints the caret icon. The outline colours come from
        // textFieldColors and the ContainerBox colours below.
        true -> TuxedoTheme.colors.redPrimary
        false -> TuxedoTheme.colors.bluePrimary
    }

    // Trailing icon composable
    val trailingIconComposable = trailingIconButton(
        trailingIcon = TrailingIcon(
            imageVector = trailingIcon,
            contentDescription = "Expand",
            tint = borderColor,
            onIconClicked = {},
        ),
    )

    // Rounded corner shape for the border
    val roundedCorner = RoundedCornerShape(space8)

    // Text field colors using OutlinedTextFieldDefaults
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = TuxedoTheme.colors.backgroundPrimary,
        unfocusedContainerColor = TuxedoTheme.colors.backgroundPrimary,
        focusedBorderColor = TuxedoTheme.colors.bluePrimary,
        unfocusedBorderColor = TuxedoTheme.colors.foregroundDisabled,
        errorBorderColor = TuxedoTheme.colors.redPrimary,
    )

    // Text field content padding
    val textFieldPadding = OutlinedTextFieldDefaults.contentPadding(
        start = space8,
        top = space8,
        bottom = space1,
    )

    // Decoration box using OutlinedTextFieldDefaults
    OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = {
            label?.let {
                // Placeholder text
                Text(
                    text = it,
                    color = TuxedoTheme.colors.foregroundDisabled,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    style = TuxedoTheme.typography.h5,
                )
            }
        },
        trailingIcon = trailingIconComposable,
        colors = textFieldColors,
        contentPadding = textFieldPadding,
        container = {
            // Container box for the decoration box
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = true,
                isError = isError,
                interactionSource = interactionSource,
                colors =
                OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = TuxedoTheme.colors.bluePrimary,
                    unfocusedBorderColor = TuxedoTheme.colors.foregroundDisabled,
                    errorBorderColor = TuxedoTheme.colors.redPrimary,
                ),
                shape = roundedCorner,
            )
        },
    )
}

/**
 * Composable function to create a FavorCell component.
 *
 * @param index The index of the menu item.
 * @param selectedIndex The index of the selected menu item.
 * @param menuItem The menu item to be represented by the FavorCell.
 * @param onItemSelected Callback triggered when an item is selected.
 * @param listeners Listeners for FavorFieldMenu interactions.
 * @param listener FavorCellListener for handling FavorCell interactions.
 */
@Composable
private fun FavorCellComposable(
    index: Int,
    selectedIndex: Int,
    menuItem: FavorCell,
    onItemSelected: (FavorCell) -> Unit,
    listeners: FavorFieldMenuListeners,
    listener: FavorCellListener = object : FavorCellListenerAdapter {
        // The listener captures this row's menuItem and index. Field text, selected index, caller
        // callback and collapse all happen on one click, in that order.
        override fun onFavorCellClicked(action: String?, id: String?, title: String?) {
            // The adapter's own handling runs before the menu's updates.
            super.onFavorCellClicked(action, id, title)
            // A cell without a title leaves the previous text in the field, although the index and
            // the callback still move to the new item.
            menuItem.title?.let {
                listeners.onUpdateInputText.invoke(it)
            }
            listeners.onUpdateSelectedItemIndex.invoke(index)
            // The caller is notified after the local state is updated and before the menu
            // collapses.
            onItemSelected.invoke(menuItem)
            // Collapsing here closes the dropdown after every selection, so there is no
            // multi-select.
            listeners.onExpandedChange.invoke(false)
        }
    },

    ) {

    // Determine right option for selected item
    val rightOption = when (index == selectedIndex) {
        // Only the row whose index equals selectedIndex gets the check image. With selectedIndex
        // -1 no row matches.
        true -> {
            RightOption(
                leadingIcon = ImageContent(
                    resId = R.drawable.ic_check_core,
                ),
            )
        }
        // Non-selected rows get no right option at all.
        false -> null
    }

    // populate runs only inside factory, so each FavorCellView keeps the rightOption and listener
    // from when it was created. A later change to selectedIndex does not repopulate an existing
    // view; the check mark follows the new selection only when the rows are created again.
    AndroidView(
        factory = { context ->
            // Create a FavorCellView for each menu item
            FavorCellView(context).apply {
                // The cell is copied before populating, so the caller's menuItem keeps its own
                // rightOption; every row is clickable, as a click is what selects it.
                populate(
                    favorCell = menuItem.copy(
                        rightOption = rightOption,
                        clickable = true,
                    ),
                    favorCellListener = listener,
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
