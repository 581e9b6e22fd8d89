/*
 * Draws one radio-style option row in a list of modification options, with an optional quantity
 * selector under it. Selection comes only from modificationOption.isSelected, and no state is held
 * here, so the caller must update the option model for a tap to show. Taps report the option id
 * through onOptionSelected, and quantity changes go out through onOptionQuantityAdjusted.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.times
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationOption
import com.nortavo.neighborfavor.tools.utils.MoneyUtils

/**
 * indent is a nesting depth multiplied by space8 for the leading spacer: 0 adds no width, and 2
 * adds twice space8.
 */
@Composable
internal fun RadioOptionItem(
    modificationOption: ModificationOption,
    indent: Int,
    onOptionSelected: (String) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row is selectable with the radio-button role, so tapping the label also
        // selects it, and it calls the same callback with the same id as the RadioButton.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = modificationOption.isSelected,
                        role = Role.RadioButton,
                        onClick = { onOptionSelected(modificationOption.id) },
                    )
                    .padding(horizontal = space16)
                    .testId("Radio_Option_Item"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Nested options are indented by their depth
            Spacer(modifier = Modifier.width(indent * space8))
            RadioButton(
                selected = modificationOption.isSelected,
                onClick = { onOptionSelected(modificationOption.id) },
                modifier = Modifier.testId("Radio_Button_Selected"),
            )
            // weight(1f) lets the name fill the leftover width, which pushes any price text to the
            // trailing edge.
            Text(
                text = modificationOption.name,
                modifier = Modifier.padding(start = space16).weight(1f),
                style = Theme.typography.body,
            )

            // A zero price shows no price text; any other Int price is turned into a string before
            // MoneyUtils formats it.
            if (modificationOption.price != 0) {
                Text(
                    text =
                        MoneyUtils.getFormattedPriceWithModifierSymbol(
                            modificationOption.price.toString(),
                        ),
                    style =
                        Theme.typography.caption.copy(color = Theme.colors.greenPrimary),
                )
            }
        }
        // The quantity selector shows only while the option is both quantifiable and selected, so
        // deselecting the option removes it.
        if (modificationOption.isQuantifiable && modificationOption.isSelected) {
            OptionItemQuantitySelector(
                modificationOption = modificationOption,
                onOptionQuantityAdjusted = onOptionQuantityAdjusted,
            )
        }
    }
}
