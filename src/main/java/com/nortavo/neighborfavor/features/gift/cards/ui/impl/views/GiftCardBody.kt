/*
 * Renders the gift card flow: a card preview showing the current amount and the chosen design
 * image, then one screen picked by uiState.viewState. The landing step wraps the form in a
 * FavorLoader that turns the loading and error flags into a loader event, and its error button
 * calls onRetryFormClicked. The review step shows the review view behind a loader that only
 * reflects loading, and the confirmation step shows the purchased view. The selected design lives
 * in remembered local state, is seeded from the first entry of uiState.designs, and every change
 * is also forwarded to onDesignChange.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardDesign
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.CardPreviewSection
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardUiState
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewState
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R

@Composable
internal fun GiftCardBody(
    uiState: GiftCardUiState,
    onCloseClicked: () -> Unit,
    onDesignChange: (GiftCardDesign) -> Unit,
    onAmountChange: (Int) -> Unit,
    onAmountTypeChange: (AmountType) -> Unit,
    onRecipientChange: (String) -> Unit,
    onRecipientEmailChange: (String) -> Unit,
    onSenderChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    onDateChanged: (Long) -> Unit,
    onNextClicked: () -> Unit,
    onPurchaseClicked: () -> Unit,
    onPaymentClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onRetryFormClicked: () -> Unit
) {
    // Kept locally so the preview image follows the user's pick right away; it stays null until
    // designs arrive, so the preview gets a null imageUrl meanwhile.
    val selectedDesign = remember { mutableStateOf<GiftCardDesign?>(null) }
    // Guards the seeding below so it runs once per remembered lifetime; without it every
    // recomposition would reset the selection to the first design and call onDesignChange again.
    val designInitialized = remember { mutableStateOf(false) }
// Select the first design once and report it
    if (uiState.designs.isNotEmpty() && !designInitialized.value) {
        // This runs during composition, so the state write and the callback happen inline with
        // rendering rather than in an effect.
        selectedDesign.value = uiState.designs[0]
        selectedDesign.value?.let { onDesignChange(it) }
        designInitialized.value = true
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null currentAmt gives an empty string, so the preview renders with no amount text.
        val cardAmountDisplay = uiState.giftCardInfo.currentAmt?.display ?: ""
        val cardImageUrl = selectedDesign.value?.url
        CardPreviewSection(displayAmt = cardAmountDisplay, imageUrl = cardImageUrl)

        when (uiState.viewState) {
            GiftCardViewState.LANDING -> {
                FavorLoader(
                    loadingEvent = when {
                        // Loading is checked first, so when loading is true and an error is also
                        // set, the spinner is shown rather than the error.
                        uiState.loading -> LoadingEvent.Loading
                        // A null error message falls back to an empty title; the subtitle and
                        // button text always come from string resources.
                        uiState.error != null -> LoadingEvent.Error(
                            LoaderErrorState(
                                title = uiState.error?.message?.let { stringModel(it) }
                                    ?: stringModel(""),
                                subTitle = R.string.generic_error_try_again.stringModel(),
                                actionText = R.string.try_again.stringModel()
                            )
                        )

                        else -> LoadingEvent.Success
                    },
                    onButtonTap = onRetryFormClicked,
                ) {
                    // The form's design callback updates the local selection before forwarding it,
                    // keeping the preview and the caller in step.
                    GiftCardFormView(
                        uiState = uiState,
                        onDesignChange = {
                            selectedDesign.value = it
                            onDesignChange(it)
                        },
                        onAmountChange = onAmountChange,
                        onAmountTypeChange = onAmountTypeChange,
                        onRecipientChange = onRecipientChange,
                        onRecipientEmailChange = onRecipientEmailChange,
                        onSenderChange = onSenderChange,
                        onMessageChange = onMessageChange,
                        onDateChanged = onDateChanged,
                        onNextClicked = onNextClicked
                    )
                }
            }

            GiftCardViewState.REVIEW -> {
                // Review passes no error state and no button handler, so failures here are not
                // surfaced by this loader.
                FavorLoader(
                    loadingEvent = if (uiState.loading) LoadingEvent.Loading else LoadingEvent.Success,
                ) {
                    GiftCardReviewView(
                        giftCardUiState = uiState,
                        onPurchaseGiftClicked = onPurchaseClicked,
                        onPaymentClicked = onPaymentClicked
                    )
                }
            }

            GiftCardViewState.CONFIRMATION -> {
                GiftCardPurchasedView(giftCardUiState = uiState) { onCloseClicked() }
            }
        }
    }
}
