/*
 * Renders the gift card purchase flow in Compose. GiftCardScreen collects the view model's UI
 * state, reports each view-state change, and routes every user action to a view-model method.
 * GiftCardScreenContent holds no state: it takes that state and the callbacks, shows an error
 * dialog when a purchase fails, then lays out a top bar above a scrolling body. Moving between the
 * landing and review steps only sets the view state on the view model, and the top bar and body
 * redraw from the new state. CardPreviewSection layers a frame drawable, a remotely loaded design
 * image and the amount label.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardDesign
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.views.AmountType
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.views.GiftCardBody
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.views.GiftCardDialog
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.views.GiftCardTopAppBar

/**
 * Only this entry point touches the view model; everything below it receives plain values and
 * callbacks, so it can be previewed or tested with a hand-built GiftCardUiState.
 */
@Composable
internal fun GiftCardScreen(
    viewModel: GiftCardViewModel,
    onCloseClicked: () -> Unit,
    onPaymentClicked: () -> Unit,
) {
    // The flow is collected only while the lifecycle is at least STARTED, and reading .value below
    // makes this function recompose whenever a new state is emitted.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // This call sits in an effect keyed on the view state, so it runs once per view-state change,
    // not on every recomposition of GiftCardScreen.
    val viewState = uiState.value.viewState
    LaunchedEffect(viewState) {
        viewModel.sendScreenChangedEvent(viewState)
    }

    Theme {
        // Next sends the checkout event before switching to REVIEW, Back returns to LANDING
        // without sending an event, Purchase sends the confirm-order event before starting the
        // purchase, and Retry fetches the programs again.
        GiftCardScreenContent(
            uiState = uiState.value,
            onCloseClicked = onCloseClicked,
            onDesignChange = viewModel::onGiftCardDesignChange,
            onAmountChange = viewModel::onGiftCardAmountChange,
            onAmountTypeChange = viewModel::sendAmountTypeEvent,
            onRecipientChange = viewModel::onRecipientNameChange,
            onRecipientEmailChange = viewModel::onRecipientEmailChange,
            onSenderChange = viewModel::onSenderNameChange,
            onMessageChange = viewModel::onMessageChange,
            onDateChanged = viewModel::onDateChanged,
            onNextClicked = {
                viewModel.sendCheckoutEvent()
                viewModel.setViewState(GiftCardViewState.REVIEW)
            },
            onBackClicked = {
                viewModel.setViewState(GiftCardViewState.LANDING)
            },
            onPurchaseClicked = {
                viewModel.sendConfirmOrderEvent()
                viewModel.purchaseGiftCard()
            },
            onPaymentClicked = onPaymentClicked,
            onRetryFormClicked = viewModel::fetchPrograms,
            onDismissPurchaseError = viewModel::onPurchaseErrorDismiss
        )
    }
}

/**
 * The box has a fixed 250dp height, and its children are drawn in order, so each one paints over
 * the one before it.
 */
@Composable
fun CardPreviewSection(displayAmt: String, imageUrl: String?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(bottom = space16)
            .fillMaxWidth()
            .height(250.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so the frame sits beneath the design image; FillBounds stretches it to the
        // box without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_gift_card_frame),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize()
        )
        // The design image is also stretched with FillBounds to fill the whole box, so an image
        // whose proportions differ from the box will be distorted.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .build(),
            contentScale = ContentScale.FillBounds,
            contentDescription = stringResource(R.string.gift_card_preview),
            modifier = Modifier
                .fillMaxSize()
                .testId("design-preview-container")
        )
        // Declared last, so the amount label sits on top of both images, pinned to the
        // bottom-right corner with 12dp of inset.
        Text(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(all = space12)
                .testId("gift-card-preview-amt"),
            text = displayAmt,
            style = Theme.typography.h3.copy(color = Theme.colors.backgroundPrimary),
        )
    }
}

@Composable
internal fun GiftCardScreenContent(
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
    onBackClicked: () -> Unit,
    onPurchaseClicked: () -> Unit,
    onPaymentClicked: () -> Unit,
    onRetryFormClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissPurchaseError: () -> Unit
) {
    val viewState = uiState.viewState

    // Only a purchase exception raises this dialog; any other error in uiState.error is left for
    // the body to handle. The dialog keeps showing for as long as the state holds that exception.
    if (uiState.error is GiftCardExceptions.GiftCardPurchaseException) {
        GiftCardDialog(
            title = stringResource(R.string.error_purchasing_gift_card),
            body = stringResource(R.string.please_try_again),
            onDismiss = onDismissPurchaseError
        )
    }

    Column(modifier = modifier.testId("gift-card-root-view")) {
        GiftCardTopAppBar(
            viewState = viewState,
            onBackClicked = onBackClicked,
            onCloseClicked = onCloseClicked
        )
        // This modifier goes to the body rather than the column, so only the body scrolls while
        // the top bar stays fixed; the padding comes before verticalScroll, so it stays outside
        // the scrolling area.
        val columnModifier = Modifier
            .fillMaxSize()
            .padding(start = space12, end = space12, bottom = space12 )
            .verticalScroll(rememberScrollState())
            .testId("gift-card-scroll-root")

        // Each value callback is wrapped in a lambda that simply forwards its argument, so the
        // body calls exactly the functions it was handed.
        GiftCardBody(
            uiState = uiState,
            onCloseClicked = onCloseClicked,
            onDesignChange = { onDesignChange(it) },
            onAmountChange = { onAmountChange(it) },
            onAmountTypeChange = { onAmountTypeChange(it) },
            onRecipientChange = { onRecipientChange(it) },
            onRecipientEmailChange = { onRecipientEmailChange(it) },
            onSenderChange = { onSenderChange(it) },
            onMessageChange = { onMessageChange(it) },
            onDateChanged = { onDateChanged(it) },
            onNextClicked = onNextClicked,
            onPurchaseClicked = onPurchaseClicked,
            onPaymentClicked = onPaymentClicked,
            modifier = columnModifier,
            onRetryFormClicked = onRetryFormClicked
        )
    }
}
