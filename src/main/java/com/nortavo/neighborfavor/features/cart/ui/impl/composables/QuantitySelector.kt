/*
 * Renders a horizontal quantity stepper: a minus button, the current count and a plus button.
 * QuantitySelector owns the count as remembered Compose state and passes it down to MinusButton
 * and PlusButton, which only propose value - 1 or value + 1 through their callbacks. The
 * selector's lambdas write the proposed value into its own state before forwarding it to
 * onQuantityChanged, so the shown number updates without waiting on the caller. Bounds are kept by
 * disabling a button at its limit, not by clamping the emitted value.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import kotlin.math.max

@Composable
internal fun QuantitySelector(
    modifier: Modifier = Modifier,
    maxQuantity: Int? = null,
    minQuantity: Int = 1,
    initialQuantity: Int = 1,
    onQuantityChanged: (Int) -> Unit
) {
    // The starting quantity never goes below the minimum
    var quantity by remember {
        // The remember has no keys, so later changes to initialQuantity or minQuantity do not
        // reset the count. Only the lower bound is applied here: for example, min 2 and initial 0
        // start at 2.
        mutableIntStateOf(max(minQuantity, initialQuantity))
    }

    Row(
        modifier = modifier
            .padding(top = space32, bottom = space32)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MinusButton(
            value = quantity,
            minQuantity = minQuantity,
            onQuantityChanged = {
                quantity = it
                onQuantityChanged(it)
            }
        )
        Text(
            text = quantity.toString(),
            modifier = Modifier.defaultMinSize(minWidth = space50),
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = Theme.typography.h5
        )
        PlusButton(
            value = quantity,
            maxQuantity = maxQuantity,
            onQuantityChanged = {
                quantity = it
                onQuantityChanged(it)
            }
        )
    }
}

@Composable
internal fun MinusButton(
    value: Int,
    minQuantity: Int,
    onQuantityChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // With minQuantity 1 and value 2, a tap emits 1. The button then disables, so this path never
    // emits a value below minQuantity.
    IconButton(
        onClick = { onQuantityChanged(value - 1) },
        modifier = modifier.padding(end = space20),
        enabled = value > minQuantity,
        interactionSource = interactionSource
    ) {
        // The press state is read inside the button content, so the tint follows presses as they
        // start and end.
        val pressed = interactionSource.collectIsPressedAsState()

        // The disabled check comes first, so a button at its limit stays grey even while pressed.
        // Otherwise a press switches to the lighter tint.
        val color = when {
            value <= minQuantity -> Theme.colors.foregroundDisabled
            pressed.value -> Theme.colors.blueTint75
            else -> Theme.colors.bluePrimary
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_minus_large),
            contentDescription = "Minus Icon",
            tint = color
        )
    }
}

@Composable
internal fun PlusButton(
    value: Int,
    maxQuantity: Int?,
    onQuantityChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // A null maxQuantity leaves this button enabled at every value. With maxQuantity 5, value 4
    // emits 5, and the button then disables.
    IconButton(
        onClick = { onQuantityChanged(value + 1) },
        modifier = modifier.padding(start = space20),
        enabled = maxQuantity == null || value < maxQuantity,
        interactionSource = interactionSource
    ) {
        val pressed = interactionSource.collectIsPressedAsState()

        val color = when {
            // This uses the same condition as enabled, negated, so the grey tint and the disabled
            // state always match.
            maxQuantity != null && (value >= maxQuantity) -> Theme.colors.foregroundDisabled
            pressed.value -> Theme.colors.blueTint75
            else -> Theme.colors.bluePrimary
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_plus_large),
            contentDescription = "Plus Icon",
            tint = color
        )
    }
}
