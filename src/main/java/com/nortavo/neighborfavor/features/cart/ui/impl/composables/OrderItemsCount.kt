/*
 * Shows a one-line cart summary made from an optional items label and an optional ETA, coloured by
 * the label's type. Only SmallItem and TooManyItems labels make the row tappable, routing taps to
 * onClickInfo, and add an info icon tinted like the text.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState.OrderItemsLabel
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState.OrderItemsLabel.SmallItem
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState.OrderItemsLabel.TooManyItems
import com.nortavo.neighborfavor.features.cart.ui.impl.R

@Composable
fun OrderItemsCount(
    label: OrderItemsLabel?,
    eta: String?,
    onClickInfo: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Either part may be missing. When only the ETA is present, the text starts with the " • "
    // separator.
    val labelText = buildString {
        label?.let { append(label.text.asString()) }
        eta?.let {
            val custom = stringResource(R.string.cart_eta_label)
            // Every occurrence of "mins" in the ETA is replaced with the cart_eta_label string
            // resource. An ETA without "mins" is appended unchanged.
            val rightText = eta.replace("mins", custom)
            append(" • $rightText")
        }
    }
    // Computed once and reused for the click gate, the colour choice and the icon condition.
    val isSmallItemLabel = label is SmallItem
    Row(
        modifier = modifier
            .clickable(
                enabled = isSmallItemLabel || label is TooManyItems,
                onClick = onClickInfo,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // SmallItem is checked first, giving blue; TooManyItems gives red. Null and any other
        // label fall back to foregroundSecondary.
        val textColor = when {
            isSmallItemLabel -> Theme.colors.bluePrimary
            label is TooManyItems -> Theme.colors.redPrimary
            else -> Theme.colors.foregroundSecondary
        }

        Text(
            text = labelText,
            modifier = Modifier.testId("cart_description"),
            color = textColor,
            style = Theme.typography.body,
        )
        // This uses the same condition as the click gate, so the info icon appears exactly when
        // the row is tappable.
        if (isSmallItemLabel || label is TooManyItems) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(20.dp)
            )
        }
    }
}
