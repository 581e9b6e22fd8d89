/*
 * Renders the review step of a gift card purchase as a vertical list of labelled cells followed by
 * a purchase button. GiftCardReviewView reads the amount, recipient, sender, delivery date,
 * optional message and payment method from GiftCardUiState and hands each to ReviewSection, which
 * turns plain strings and flags into a FavorCell model for ComposableFavorCell. Nothing here
 * changes state: the payment cell and the button only invoke callbacks supplied by the caller.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardUiState
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R

/**
 * Holds no state of its own; every value is read from giftCardUiState on each recomposition, so
 * changing the state passed in is the only way to change what is shown.
 */
@Suppress("MaxLineLength")
/**
 * The base review view for a gift card purchase.
 */
@Composable
internal fun GiftCardReviewView(
    giftCardUiState: GiftCardUiState,
    onPurchaseGiftClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onPaymentClicked: () -> Unit
) {
    Column(
        modifier = modifier.testId("gift-card-review-view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReviewSection(
            title = stringResource(R.string.amount),
            body = giftCardUiState.giftCardInfo.currentAmt?.display.toString(),
            testTag = "gift-amount-section"
        )

        // The recipient email is the only value passed as detail, giving this cell an extra line
        // under the name.
        ReviewSection(
            title = stringResource(R.string.to),
            body = giftCardUiState.shippingInfo.recipientName,
            testTag = "gift-to-section",
            detail = giftCardUiState.shippingInfo.recipientEmail
        )

        ReviewSection(
            title = stringResource(R.string.from),
            body = giftCardUiState.shippingInfo.senderName,
            testTag = "gift-from-section"
        )

        // An empty delivery date is shown as the "now" string, so an unset date reads as immediate
        // delivery rather than a blank cell.
        ReviewSection(
            title = stringResource(R.string.delivery_date),
            body = giftCardUiState.shippingInfo.deliveryDate.ifEmpty { stringResource(R.string.now) },
            testTag = "gift-date-section"
        )

        // The message cell is left out entirely when the message is empty, so the view shows
        // either five or six cells.
        if (giftCardUiState.shippingInfo.message.isNotEmpty()) {
            ReviewSection(
                title = stringResource(R.string.message),
                body = giftCardUiState.shippingInfo.message,
                testTag = "gift-message-section",
            )
        }

        // This cell has no bottom divider, and it is the only one with a caret and a click action;
        // the listener ignores both of its arguments and just calls onPaymentClicked.
        ReviewSection(
            title = stringResource(R.string.payment_method),
            body = giftCardUiState.paymentInfo?.let {
                // With payment info present, the card name and last four digits fill the format
                // string; when paymentInfo is null, the prompt to select a payment method is shown
                // instead.
                stringResource(
                    R.string.gift_card_payment_method,
                    it.cardName,
                    it.lastFour
                )
            } ?: stringResource(R.string.please_select_payment_method),
            showArrow = true,
            showDivider = false,
            action = ClickAction(),
            listener = FavorCellClickListener { _, _ ->
                onPaymentClicked()
            }
        )

        Spacer(Modifier.height(space32))

        // The label is upper-cased at runtime from the string resource. The button stays disabled
        // while paymentInfo is null, matching the prompt in the payment cell, so
        // onPurchaseGiftClicked cannot fire before a payment method is chosen.
        FavorButton(
            stringResource(R.string.purchase_gift).uppercase(),
            {
                onPurchaseGiftClicked()
            },
            modifier = Modifier
                .fillMaxWidth()
                .testId("gift-purchase-button"),
            enabled = giftCardUiState.paymentInfo != null
        )
        Spacer(Modifier.height(space16))
    }
}

/**
 * Builds a FavorCell from plain values. Title and body are always set, DetailOptions is added only
 * for a non-null detail, and a blue right caret appears only when showArrow is true. The bottom
 * border is MARGIN unless showDivider is false. The cell gets a click action only when action is
 * passed, and the test tag defaults to an empty string.
 */
@Composable
fun ReviewSection(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    testTag: String = "",
    detail: String? = null,
    showArrow: Boolean = false,
    action: ClickAction? = null,
    showDivider: Boolean = true,
    listener: FavorCellClickListener? = null,
) {
    ComposableFavorCell(
        favorCell = FavorCell(
            mainContentOptions = MainContentOptions(
                titleOptions = TitleOptions(
                    title
                ),
                bodyOptions = BodyOptions(
                    body
                ),
                detailOptions = detail?.let { DetailOptions(it) }
            ),
            rightOption = if (showArrow) {
                RightOption.Icon(
                    ImageContent.ResourceImageContent(
                        R.drawable.ic_caret_right_blue
                    )
                )
            } else {
                null
            },
            bottomBorderType = if (showDivider) {
                FavorCell.BottomBorderType.MARGIN
            } else {
                FavorCell.BottomBorderType.NONE
            },
            clickAction = action
        ),
        listener = listener,
        modifier = modifier
            .fillMaxWidth()
            .testId(testTag),
    )
}
