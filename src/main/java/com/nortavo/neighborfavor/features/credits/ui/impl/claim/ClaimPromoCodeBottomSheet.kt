package com.nortavo.neighborfavor.features.credits.ui.impl.claim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.*
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.credits.ui.api.PromoCodeSource
import com.nortavo.neighborfavor.features.credits.ui.impl.R
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

import kotlinx.coroutines.CoroutineScope

/**
 * A modal bottom sheet for claiming promotional codes.
 *
 * This composable displays a bottom sheet interface for users to claim promotional codes,
 * showing promotional content, handling claim actions, and managing the dismissal flow.
 * It also handles success and error dialogs based on the claim result.
 *
 * @param claimPromoModalData The promotional modal data containing promo code information and content
 * @param onSeeAllOffersClicked Callback triggered when user wants to see all available offers
 * @param onClaimCodeDialogDismissed Callback triggered when the bottom sheet is dismissed
 * @param onDeepLinkNav Callback triggered with the intent to navigate to after a claim
 * @param viewModel The [ClaimCreditsViewModel] instance for managing business logic and state
 *   defaults to Hilt-injected ViewModel
 */
@Composable
fun ClaimPromoCodeBottomSheet(
    claimPromoModalData: ClaimPromoModalData,
    onSeeAllOffersClicked: () -> Unit,
    onClaimCodeDialogDismissed: () -> Unit,
    onDeepLinkNav: (intent: DeferredIntent) -> Unit,
    viewModel: ClaimCreditsViewModel = hiltViewModel()
) {
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Function to handle sheet dismissal with cleanup
    fun dismiss() {
        coroutineScope.dismiss(sheetState) {
            onClaimCodeDialogDismissed()
            // The caller is notified before the view model resets its own state for the dismissed
            // sheet.
            viewModel.onClaimCodeDialogDismissed()
        }
    }

    // Initialize the model with provided data
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the sheet enters composition. A later change to
        // claimPromoModalData is not passed to the model until the sheet leaves composition and
        // comes back.
        viewModel.init(claimPromoModalData)
    }

    // The intent is handled during composition and cleared right after, so each navigation intent
    // is passed to onDeepLinkNav once and not again on later recompositions.
    uiState.intent?.let {
        onDeepLinkNav(it)
        viewModel.resetIntentState()
    }

    // Only show the sheet if we have promo modal data
    uiState.claimPromoModalData?.run {
        // Modal Bottom Sheet Configuration
        ModalBottomSheet(
            onDismissRequest = ::dismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = space24, topEnd = space24),
            containerColor = Color(0xFF002B49),
            tonalElevation = BottomSheetDefaults.Elevation,
            scrimColor = BottomSheetDefaults.ScrimColor,
            dragHandle = { TightDragHandle() }
        ) {
            // Beyond the caller's callback, "see all offers" also dismisses the sheet through the
            // same cleanup path as the close button.
            Content(
                uiState = uiState,
                onDismissRequest = ::dismiss,
                onClaimClicked = { viewModel.onClaimClicked(it) },
                onSeeAllOffersClicked = {
                    onSeeAllOffersClicked()
                    dismiss()
                }
            )
        }
        // The dialogs sit outside the sheet content but inside this run block, so they show only
        // while the state still holds claimPromoModalData.
        Dialogs(uiState = uiState, viewModel, onClaimCodeDialogDismissed)
    }
}

@Composable
internal fun Content(
    uiState: ClaimCreditsUiState,
    onDismissRequest: () -> Unit,
    onClaimClicked: (String) -> Unit,
    onSeeAllOffersClicked: () -> Unit
) {
    // This scope is tied to this composable and is cancelled when it leaves composition, which
    // ends any button launch still running.
    val coroutineScope = rememberCoroutineScope()

    // Returns nothing when claimPromoModalData is null, so the column and its buttons never render
    // without data.
    uiState.claimPromoModalData?.run {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF002B49))
                .padding(
                    start = space24,
                    end = space24,
                    bottom = space32
                ).testId("ClaimPromoCodeBottomSheet"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Toolbar
            Toolbar(data = this@run, onDismissRequest)

            // Keeps a fixed gap between the toolbar and the headline even when the headline is
            // absent.
            Spacer(modifier = Modifier.height(space16))

            //Enhanced Content Display
            Content(data = this@run)

            //Action Buttons
            ActionButtons(
                coroutineScope = coroutineScope,
                onClaimClicked = onClaimClicked,
                data = this@run,
                uiState = uiState,
                onDismissRequest = onDismissRequest,
                onSeeAllOffersClicked = onSeeAllOffersClicked
            )
        }
    }
}

/**
 * Dialogs
 */
@Composable
private fun Dialogs(uiState: ClaimCreditsUiState, model: ClaimCreditsViewModel, onClaimCodeDialogDismissed: () -> Unit) {
    //success Dialog
    uiState.successAnnouncement?.let {
        // A null description is shown as empty text instead of skipping the dialog.
        FavorDialog(
            title = stringResource(R.string.code_applied),
            body = it.description.orEmpty(),
            primaryButton = {
                PrimaryDialogButton(
                    text = stringResource(R.string.ok),
                    onClick = {
                        model.successClick {
                            // OK on the success dialog closes the sheet through successClick's
                            // callback. Tapping outside clears the dialog in the model and closes
                            // the sheet directly.
                            onClaimCodeDialogDismissed()
                        }
                    }
                )
            },
            onDismissRequest = {
                model.onDismissDialog()
                onClaimCodeDialogDismissed()
            }
        )
    }

    // Warning Dialog
    val warning = uiState.warning
    // A null or empty warning shows no dialog. Confirming the warning only clears it in the model,
    // and the sheet stays open so the user can try again.
    if (!warning.isNullOrEmpty()) {
        FavorDialog(
            title = stringResource(R.string.oops),
            body = warning,
            primaryButton = {
                PrimaryDialogButton(
                    text = stringResource(R.string.ok),
                    onClick = {
                        model.onDismissDialog()
                    }
                )
            },
            onDismissRequest = {
                model.onDismissDialog()
            }
        )
    }
}

@Composable
private fun Toolbar(data: ClaimPromoModalData, onDismissRequest: () -> Unit) {
    // Center alignment centres the title, and the close button is pinned to the end, so a long
    // title can run under the button.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Brand Title
        if (data.title.isNullOrEmpty().not()) {
            // The title is drawn only when it is non-null and non-empty. The close button still
            // shows either way.
            Text(
                text = data.title.orEmpty(),
                style = Theme.typography.h5.copy(
                    color = Theme.colors.alwaysWhite,
                )
            )
        }

        // Close Button
        IconButton(
            onClick = onDismissRequest,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(space40)
        ) {
            // This content description is a fixed string and is not localized.
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Close",
                tint = Theme.colors.alwaysWhite
            )
        }
    }
}

@Composable
internal fun Content(data: ClaimPromoModalData) {
    // Main Headline
    data.headline?.let { headline ->
        Row(
            // Content Container
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space8),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // uppercase() with no argument uses the device's default locale, so casing can differ
            // by locale.
            Text(
                text = headline.uppercase(),
                style = Theme.typography.antonTitle.copy(
                    color = Theme.colors.alwaysWhite,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 44.sp
                )
            )
        }
    }

    // Body Description (if provided)
    data.body?.let { body ->
        Row(
            // Content Container
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space8),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The bottom padding separates the body from the buttons. With no body, the headline
            // sits directly above the claim button.
            Text(
                text = body,
                style = Theme.typography.body.copy(
                    color = Theme.colors.alwaysWhite,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(
                    start = space8,
                    end = space8,
                    bottom = size48
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun ActionButtons(
    coroutineScope: CoroutineScope,
    onClaimClicked: (String) -> Unit,
    data: ClaimPromoModalData,
    uiState: ClaimCreditsUiState,
    onDismissRequest: () -> Unit,
    onSeeAllOffersClicked: () -> Unit
) {
    // Claim Now Button with Loading State
    FavorButton(
        onClick = {
            coroutineScope.launch {
                // The button is disabled while uiState.isLoading, so taps made during an in-flight
                // claim do not send the code again.
                onClaimClicked(data.promoCode)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = size48),
        enabled = !uiState.isLoading,
        shape = RoundedCornerShape(space12)
    ) {
        // While loading, the label stays visible and a spinner is drawn at its end.
        ClaimButtonContent(isLoading = uiState.isLoading, data)
    }

    // See All Offers Button
    if (data.source == PromoCodeSource.EXTERNAL) {
        FavorButton(
            onClick = {
                coroutineScope.launch {
                    // The sheet dismissal is requested before the caller is told to show all
                    // offers.
                    onDismissRequest()
                    onSeeAllOffersClicked()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = size48),
            shape = RoundedCornerShape(space12),
            colors = FavorButtonDefaults.buttonColors(
                containerColor = Color(0xFF002B49),
                disabledContainerColor = Color(0xFF002B49).copy(alpha = 0.5f)
            )
        ) {
            Text(
                text = "SEE ALL OFFERS",
                style = Theme.typography.h5.copy(
                    color = Theme.colors.alwaysWhite,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Content of claim promotional button.
 *
 * @param isLoading A boolean indicating whether the claim action is currently in progress.
 * @param data The promotional modal data containing information about the destination.
 */
@Composable
private fun ClaimButtonContent(isLoading: Boolean, data: ClaimPromoModalData) {
    // The label reads "continue" only when the destination's secondaryDestination equals this
    // exact string. A null destination or any other value gives the "claim" label.
    val text = if (data.destination?.secondaryDestination == "view-loyalty-landing") {
        stringResource(R.string.continue_offer)
    } else {
        stringResource(R.string.claim_offer)
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Claim Button Text
        Text(
            text = text,
            style = Theme.typography.h5.copy(
                color = Theme.colors.backgroundPrimary,
                fontWeight = FontWeight.Bold
            )
        )

        // Loading Indicator
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(space20),
                color = Theme.colors.alwaysWhite,
                strokeWidth = space2
            )
        }
    }
}

/**
 * A tight drag handle for a bottom sheet with minimal padding.
 *
 * @param modifier Modifier to be applied to the container
 * @param color Color of the handle
 * @param width Width of the handle
 * @param height Height of the handle
 * @param topPadding Top padding above the handle
 * @param bottomPadding Bottom padding below the handle
 */
@Composable
fun TightDragHandle(
    modifier: Modifier = Modifier,
    color: Color = Color.White.copy(alpha = 0.6f),
    width: Dp = space32,
    height: Dp = space4,
    topPadding: Dp = space8,
    bottomPadding: Dp = space4
) {
    // The outer box only supplies full width and the vertical padding. The visible handle is the
    // inner box, centred horizontally.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = topPadding, bottom = bottomPadding),
        contentAlignment = Alignment.Center
    ) {
        // The handle is drawn with size and background instead of a component, so the padding
        // stays exactly as passed.
        Box(
            modifier = Modifier
                .size(width, height)
                .background(color, RoundedCornerShape(space2))
        )
    }
}


/**
 * Dismisses the bottom sheet asynchronously by hiding the sheet state.
 *
 * This extension function launches a coroutine in the specified scope. It first executes the
 * provided callback function to handle any dismissal actions such as cleanup or state management,
 * then hides the bottom sheet.
 *
 * @receiver CoroutineScope The scope in which to launch the dismissal coroutine
 * @param sheetState The state of the bottom sheet to hide
 * @param onClaimCodeDialogDismissed Callback function to be executed before the sheet is hidden
 *
 */
private fun CoroutineScope.dismiss(
    sheetState: SheetState,
    onClaimCodeDialogDismissed: () -> Unit
) {
    // The callback runs before hide(), so the caller and the view model are told about the
    // dismissal before the sheet's hide animation finishes. hide() suspends, and anything placed
    // after it would wait for the animation.
    launch {
        onClaimCodeDialogDismissed()
        sheetState.hide()
    }
}
