package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.nortavo.neighborfavor.features.order.details.ui.impl.PaymentState
import com.nortavo.neighborfavor.features.order.details.ui.impl.R
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.creditCardIcon

/**
 * Order details cell showing the payment method; tapping it emits [onPaymentClick].
 */
@Composable
internal fun OrderDetailsPaymentSection(
    state: PaymentState,
    onPaymentClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes straight to the cell. paymentMethod is the subtext, and
    // onPaymentClick becomes the cell's click handler.
    OrderDetailsCell(
        modifier = modifier,
        leadingIcon = creditCardIcon,
        text = stringResource(R.string.order_details_payment_section_title),
        subtext = state.paymentMethod,
        onClick = onPaymentClick,
    )
}
