/*
 * Renders the delivery address row of the order details screen. It fills the shared
 * OrderDetailsCell with a fixed title string and the address from AddressState, and passes taps
 * back to the caller.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.order.details.ui.impl.AddressState
import com.nortavo.neighborfavor.features.order.details.ui.impl.R
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.doorIcon

@Composable
fun OrderDetailsAddressSection(
    state: AddressState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The foreground primary colour replaces the cell's default blue tint for the leading icon
    // only; the trailing chevron stays blue.
    OrderDetailsCell(
        leadingIcon = doorIcon,
        text = stringResource(R.string.order_details_address_section_title),
        subtext = state.deliveryAddress,
        modifier = modifier,
        color = Theme.colors.foregroundPrimary,
        onClick = onClick,
    )
}
