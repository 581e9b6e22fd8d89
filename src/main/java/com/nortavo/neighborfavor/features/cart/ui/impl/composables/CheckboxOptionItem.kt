/*
 * Renders one modification option as a checkbox row in the cart, picking an interactive cell or a
 * greyed-out cell based on the option's selection-limit flags. The enabled cell sends taps to
 * onOptionSelected with the option id. When the option is quantifiable and selected, it also shows
 * a quantity selector beneath that forwards changes to onOptionQuantityAdjusted. Both cells indent
 * by nesting level and show a price only when it is non-zero.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.brivodor.delivery.shared.design.systems.components.FavorCheckbox
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationOption
import com.nortavo.neighborfavor.tools.utils.MoneyUtils

/**
 * No selection state is held here: the checkbox mirrors modificationOption.isSelected, so a tap
 * only shows up once the caller passes back an updated option.
 */
@Composable
internal fun CheckboxOptionItem(
    modificationOption: ModificationOption,
    onOptionSelected: (optionId: String) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit,
    modifier: Modifier = Modifier,
    level: Int = 0,
) {
    // An already selected option stays enabled even when a selection limit has been reached
    if ((!modificationOption.maxSelectableReached && !modificationOption.maxAggregateReached) || modificationOption.isSelected) {
        EnabledCheckboxCell(
            selected = modificationOption.isSelected,
            option = modificationOption,
            level = level,
            onOptionSelected = onOptionSelected,
            onOptionQuantityAdjusted = onOptionQuantityAdjusted,
            modifier = modifier,
        )
    } else {
        // This branch is reached only when the option is unselected and at least one limit flag is
        // set, for example maxSelectableReached true and isSelected false.
        DisabledCheckboxCell(
            option = modificationOption,
            level = level,
            modifier = modifier,
        )
    }
}

/**
 * Uses the same layout as the enabled row but has no toggleable modifier and gives the checkbox a
 * no-op callback, so taps on this row change nothing.
 */
@Composable
private fun DisabledCheckboxCell(
    option: ModificationOption,
    level: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .minimumInteractiveComponentSize()
            .padding(horizontal = space16, vertical = space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indent grows with nesting depth: level 0 gives space16, and level 2 gives space16
        // plus twice space8. This keeps nested options lined up under their parent.
        Spacer(modifier = Modifier.width(width = space16 + (space8 * level)))
        FavorCheckbox(
            checked = false,
            onCheckedChange = {},
            enabled = false,
        )
        Text(
            text = option.name,
            modifier = Modifier
                .padding(horizontal = space16)
                .weight(weight = 1F),
            style = Theme.typography.body.copy(color = Theme.colors.foregroundDisabled),
        )
        // A price of 0 hides the price text. Any other Int is converted to a string and passed to
        // the formatter.
        if (option.price != 0) {
            Text(
                text = MoneyUtils.getFormattedPriceWithModifierSymbol(option.price.toString()),
                style = Theme.typography.caption.copy(color = Theme.colors.foregroundDisabled),
            )
        }
    }
}

@Composable
private fun EnabledCheckboxCell(
    selected: Boolean,
    option: ModificationOption,
    level: Int,
    onOptionSelected: (optionId: String) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row is toggleable, and the checkbox's own callback fires too. Both ignore the
        // new checked value and only report the id, so the caller decides whether this means
        // select or deselect.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testId("enabled_check_box_cell")
                .minimumInteractiveComponentSize()
                .toggleable(
                    value = selected,
                    role = Role.Checkbox,
                    onValueChange = { onOptionSelected(option.id) },
                )
                .padding(horizontal = space16, vertical = space8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Spacer(modifier = Modifier.width(width = space16 + (space8 * level)))

            FavorCheckbox(
                checked = selected,
                onCheckedChange = { onOptionSelected(option.id) },
            )

            // weight(1F) gives the name all remaining width, which pushes the price text to the
            // end of the row.
            Text(
                text = option.name,
                modifier = Modifier
                    .padding(horizontal = space16)
                    .weight(weight = 1F),
                style = Theme.typography.body,
            )

            if (option.price != 0) {
                Text(
                    text = MoneyUtils.getFormattedPriceWithModifierSymbol(option.price.toString()),
                    style = Theme.typography.caption.copy(color = Theme.colors.greenPrimary),
                )
            }
        }

        // The selector sits in the Column below the Row, outside the toggleable area, so its taps
        // never toggle the option. Deselecting the option removes the selector.
        if (option.isQuantifiable && selected) {
            OptionItemQuantitySelector(
                option,
                onOptionQuantityAdjusted,
            )
        }
    }
}
