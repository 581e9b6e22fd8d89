/*
 * Renders the gift card purchase form as a vertical column of sections. The column keeps no state
 * of its own: every shown value is read from a GiftCardUiState, and every edit goes back out
 * through the matching callback. The sections run in this order: design, amount, recipient,
 * sender, message and delivery date, each separated by a fixed spacer. Below them come a Next
 * button that is gated by the state's validity flag, then the terms text with its link.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardDesign
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardUiState
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R

import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun GiftCardFormView(
    uiState: GiftCardUiState,
    onDesignChange: (GiftCardDesign) -> Unit,
    onAmountChange: (Int) -> Unit,
    onAmountTypeChange: (AmountType) -> Unit,
    onRecipientChange: (String) -> Unit,
    onRecipientEmailChange: (String) -> Unit,
    onSenderChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    onDateChanged: (Long) -> Unit,
    modifier: Modifier = Modifier,
    onNextClicked: () -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When no design is selected the null id becomes an empty string, so the section always
        // receives a non-null id.
        CardDesignSection(
            giftCardDesigns = uiState.designs.toImmutableList(),
            cardId = uiState.giftCardInfo.design?.id ?: "",
            onCardDesignClicked = { designId ->
                onDesignChange(designId)
            }
        )

        SectionSpacer()

        // Preset amounts are divided by 100 before being reported, while custom amounts pass
        // through unchanged. The division is integer division, so a preset of 2500 reports 25 and
        // a preset of 2550 also reports 25.
        AmountSection(
            amount = uiState.giftCardInfo.currentAmt,
            amounts = uiState.amounts.toImmutableList(),
            onPreSetAmountChange = {
                onAmountChange(it.amount / 100)
            },
            onAmountTypeChange = {
                onAmountTypeChange(it)
            },
            onCustomAmountChange = {
                onAmountChange(it)
            },
        )

        SectionSpacer()

        ToSection(
            name = uiState.shippingInfo.recipientName,
            email = uiState.shippingInfo.recipientEmail,
            onNameChange = {
                onRecipientChange(it)
            },
            onEmailChange = {
                onRecipientEmailChange(it)
            },
        )

        SectionSpacer()

        FromSection(
            name = uiState.shippingInfo.senderName,
            onNameChange = {
                onSenderChange(it)
            },
        )

        SectionSpacer()

        MessageSection(
            message = uiState.shippingInfo.message,
            onMessageChanged = {
                onMessageChange(it)
            },
        )

        SectionSpacer()

        // Only an empty deliveryDate string falls back to the localized "now" text. A
        // whitespace-only date is still shown as is.
        DeliveryDateSection(
            displayDate = uiState.shippingInfo.deliveryDate.takeIf { it.isNotEmpty() }
                ?: stringResource(id = R.string.now),
            onDateChanged = {
                onDateChanged(it)
            },
        )

        SectionSpacer()

        // The label is uppercased at runtime. Because enabled follows uiState.validForm,
        // onNextClicked can only fire while the state marks the form valid.
        FavorButton(
            text = stringResource(R.string.next).uppercase(),
            onClick = { onNextClicked() },
            modifier = Modifier.fillMaxWidth().testId("gift-card-next-button"),
            enabled = uiState.validForm
        )

        Spacer(modifier = Modifier.height(16.dp))

        GiftCardTos()
    }
}

/**
 * The count is formatted into the message_counter string resource. The Text's own align(CenterEnd)
 * overrides the box's TopStart default, which pins the counter to the end edge of the full-width
 * box.
 */
@Composable
fun MessageCharacterCounter(
    count: Int,
    modifier: Modifier = Modifier,
) {

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.message_counter, count),
            style = Theme.typography.caption,
            modifier = Modifier.testId("sender-message-counter").align(Alignment.CenterEnd)
        )
    }
}

/**
 * Builds a single annotated string: the disclaimer, a space, the terms text as a link, then a
 * closing period. The text is centred and tagged for tests.
 */
@Composable
fun GiftCardTos(
    modifier: Modifier = Modifier
) {

    val linkStyles = TextLinkStyles(
        style = SpanStyle(
            color = Theme.colors.bluePrimary,
            textDecoration = TextDecoration.Underline
        )
    )

    val annotatedLinkString = buildAnnotatedString {

        append(stringResource(R.string.disclaimer_gift_cards) + " ")

        // The URL also comes from a string resource, so each localization can point to its own
        // terms page. The blue underline style applies only to the linked span.
        val link =
            LinkAnnotation.Url(
                stringResource(R.string.disclaimer_gift_cards_url),
                linkStyles
            )

        // Only the terms text is wrapped in the link annotation, so only that span opens the URL
        // when tapped.
        withLink(link) {
            append(stringResource(id = R.string.disclaimer_gift_cards_terms))
        }
        append(".")
    }

    Text(
        text = annotatedLinkString,
        modifier = modifier.testId("gift-card-TOS"),
        style = Theme.typography.body,
        textAlign = TextAlign.Center
    )
}

/**
 * Supplies the uniform 28dp vertical gap placed between every form section.
 */
@Composable
fun SectionSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(28.dp))
}
