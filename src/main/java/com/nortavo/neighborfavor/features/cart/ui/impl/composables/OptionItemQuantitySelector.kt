/*
 * Draws one row holding a minus control, the option's current quantity and a plus control, for a
 * single modification option. Each control is either a clickable icon or a plain icon with no
 * click handler, chosen from the option's min and max quantity and its aggregate flag. A tap
 * passes the option and the quantity one step up or down to onOptionQuantityAdjusted. The row
 * keeps no state of its own, so the number shown only changes when the caller recomposes it with
 * an updated option.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationOption
import androidx.compose.material3.Text

@Composable
fun OptionItemQuantitySelector(
    modificationOption: ModificationOption,
    onOptionQuantityAdjusted: (ModificationOption, newQuantity: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both bounds are nullable. A null bound turns its button off entirely instead of leaving it
    // unbounded.
    val minQuantity = modificationOption.minQuantity
    val maxQuantity = modificationOption.maxQuantity
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(space16),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Minus is live only when a minimum exists and the quantity is above it. For example, with
        // minimum 1, quantity 2 enables it and quantity 1 shows the disabled icon.
        if (minQuantity != null && modificationOption.quantity > minQuantity) {
            EnabledMinus(modificationOption, onOptionQuantityAdjusted)
        } else {
            DisabledMinus()
        }
        Text(
            text = modificationOption.quantity.toString(),
            modifier = Modifier.padding(horizontal = space16),
            style = Theme.typography.body
        )
        // Plus needs a maximum, the quantity below it, and maxAggregateReached false. So with max
        // 3 and quantity 2 it stays disabled if the aggregate limit across options is already hit.
        if (
            maxQuantity != null &&
            modificationOption.quantity < maxQuantity &&
            !modificationOption.maxAggregateReached
        ) {
            EnabledPlus(modificationOption, onOptionQuantityAdjusted)
        } else {
            DisabledPlus()
        }
    }
}

@Composable
private fun EnabledMinus(
    option: ModificationOption,
    function: (ModificationOption, newQuantity: Int) -> Unit
) {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_subtract_enabled),
        contentDescription = null,
        modifier = Modifier.clickable {
            // Sends quantity - 1 without clamping. The lower bound is enforced only by the caller
            // choosing EnabledMinus over DisabledMinus.
            function.invoke(
                option,
                option.quantity - 1
            )
        }
    )
}

@Composable
private fun DisabledMinus() {
    // Has no clickable modifier, so taps on the disabled icon do nothing.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_subtract_disabled),
        contentDescription = null,
    )
}

@Composable
private fun EnabledPlus(
    option: ModificationOption,
    function: (ModificationOption, newQuantity: Int) -> Unit
) {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_add_enabled),
        contentDescription = null,
        modifier = Modifier.clickable {
            // Sends quantity + 1 unclamped. The maximum and aggregate checks happen only in the
            // branch that picks this composable.
            function.invoke(
                option,
                option.quantity + 1
            )
        }
    )
}

@Composable
private fun DisabledPlus() {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_add_disabled),
        contentDescription = null,
    )
}
