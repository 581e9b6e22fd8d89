/*
 * Picks how one modification option row is drawn. Checkbox options go to CheckboxOptionItem and
 * all others go to RadioOptionItem, and both receive the same two callbacks.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.runtime.Composable

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationOption

@Composable
fun OptionItemContent(
    option: ModificationOption,
    index: Int,
    onOptionSelected: (String) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit,
) {
    // The same index is passed as level to the checkbox row but as indent to the radio row.
    if (option.isCheckbox) {
        CheckboxOptionItem(
            modificationOption = option,
            onOptionSelected = onOptionSelected,
            onOptionQuantityAdjusted = onOptionQuantityAdjusted,
            level = index
        )
    } else {
        RadioOptionItem(
            modificationOption = option,
            indent = index,
            onOptionSelected = onOptionSelected,
            onOptionQuantityAdjusted = onOptionQuantityAdjusted
        )
    }
}
