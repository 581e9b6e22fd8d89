/*
 * Shows the confirmation screen after a gift card purchase: a centered title, a body message built
 * from the shipping info in the passed GiftCardUiState, and a full-width okay button that calls
 * onPurchaseOkClicked. Only the recipient name and delivery date are read from the state. Each
 * part carries a test id so UI tests can find it.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardUiState
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R

@Composable
internal fun GiftCardPurchasedView(
    giftCardUiState: GiftCardUiState,
    modifier: Modifier = Modifier,
    onPurchaseOkClicked: () -> Unit,
) {
    // With two children, SpaceBetween keeps the title and body group at the top and pushes the
    // button to the bottom of the filled space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testId("gift-confirmation-view"),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Full width lets the centered alignment center the title across the screen instead of
            // inside a box only as wide as its text.
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .testId("gift-confirmation-title"),
                text = stringResource(R.string.gift_card_sent),
                style = Theme.typography.h3.copy(
                    color = Theme.colors.bluePrimary,
                    textAlign = TextAlign.Center
                ),
            )

            // An empty delivery date picks the message with the name only; any other value, even
            // whitespace, fills both the name and date placeholders.
            val bodyText = if (giftCardUiState.shippingInfo.deliveryDate.isNotEmpty()) {
                stringResource(
                    id = R.string.gift_card_purchased_message_date,
                    giftCardUiState.shippingInfo.recipientName,
                    giftCardUiState.shippingInfo.deliveryDate,
                )
            } else {
                stringResource(
                    id = R.string.gift_card_purchased_message_soon,
                    giftCardUiState.shippingInfo.recipientName,
                )
            }

            // Without full width, the body is as wide as its text and sits at the start edge;
            // centering applies to its lines within that width.
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .testId("gift-confirmation-body"),
                text = bodyText,
                textAlign = TextAlign.Center,
                style = Theme.typography.title,
            )
        }

        FavorButton(
            modifier = Modifier
                .fillMaxWidth()
                .testId("gift-confirmation-exit-button"),
            text = stringResource(R.string.okay),
            onClick = { onPurchaseOkClicked() }
        )
    }
}
