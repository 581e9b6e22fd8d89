/*
 * Turns a Discover warning action into UI effects inside a Box. Errors go to onError, dialog
 * actions are routed by payload type through ShowDialog, and NavigateTo starts an activity built
 * from a deferred intent. ShowDialog draws modal and full-screen engagement dialogs itself, hands
 * reward and claim-offer dialogs to caller-supplied composables, and passes any other payload to
 * onShowLegacyDialog. Full-screen button events are turned into either a deep-link callback or a
 * dismissal. onConsumeAction is how the caller learns that the current action has been handled.
 */
package com.nortavo.neighborfavor.features.discover.warnings.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog
import com.nortavo.neighborfavor.features.engagement.components.EngagementFullScreenModal
import com.nortavo.neighborfavor.features.engagement.components.EngagementModal
import com.nortavo.neighborfavor.features.engagement.components.FullScreenEngagementEvents

/**
 * Handles a Discover warning [action]: reports errors, shows dialogs or starts navigation.
 *
 * Dialogs that are not rendered here are handed to [onShowLegacyDialog].
 */
@Composable
fun DiscoverWarningActions(
    onShowLegacyDialog: (DiscoverWarningAction.ShowDialog) -> Unit,
    action: DiscoverWarningAction,
    onConsumeAction: () -> Unit,
    modifier: Modifier = Modifier,
    onError: (String) -> Unit = {},
    rewardContent: @Composable (DiscoverDialog.RewardDialog) -> Unit = {},
    claimOfferContent: @Composable (DiscoverDialog.ClaimOfferDialog) -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Idle draws nothing, and a ShowError whose error is null does nothing. Neither branch
        // calls onConsumeAction.
        when (action) {
            is DiscoverWarningAction.Idle -> Unit
            is DiscoverWarningAction.ShowError -> action.error?.let(onError)
            is DiscoverWarningAction.ShowDialog -> ShowDialog(
                dialog = action,
                onConsumeAction = onConsumeAction,
                onShowLegacyDialog = onShowLegacyDialog,
                rewardContent = rewardContent,
                claimOfferContent = claimOfferContent,
            )

            is DiscoverWarningAction.NavigateTo -> NavigateDeferredIntent(action).also {
                // Consumed in an effect that runs after the one calling startActivity, so the caller
                // can clear the NavigateTo once the activity has been launched.
                LaunchedEffect(action) { onConsumeAction() }
            }
        }
    }
}

/**
 * Picks a renderer by the runtime type of the dialog payload. Only the full-screen close path,
 * button presses without a link, and legacy dialogs call onConsumeAction here.
 */
@Composable
private fun ShowDialog(
    dialog: DiscoverWarningAction.ShowDialog,
    onConsumeAction: () -> Unit,
    onShowLegacyDialog: (DiscoverWarningAction.ShowDialog) -> Unit,
    rewardContent: @Composable (DiscoverDialog.RewardDialog) -> Unit,
    claimOfferContent: @Composable (DiscoverDialog.ClaimOfferDialog) -> Unit,
) {
    when (val payload = dialog.dialog) {
        is DiscoverDialog.ModalDialog -> {
            // Dismissing calls only the payload's onDismissListener. A button click with a
            // non-null value goes to onActionListener, and a null value consumes the action
            // instead.
            EngagementModal(
                data = payload.inAppMessageData,
                onDismiss = { payload.onDismissListener() },
                onButtonClick = { it?.let(payload.onActionListener) ?: onConsumeAction() },
            )
        }

        is DiscoverDialog.FullScreenDialog -> EngagementFullScreenModal(
            data = payload.inAppMessageData,
            events = { event ->
                fullScreenActions(
                    event = event,
                    dismissAction = { onConsumeAction() },
                    navigateToDeepLink = { payload.onActionListener(it) },
                )
            },
        )

        is DiscoverDialog.RewardDialog -> rewardContent(payload)
        is DiscoverDialog.ClaimOfferDialog -> claimOfferContent(payload)
        else -> onShowLegacyDialog(dialog).also {
            // Legacy dialogs are consumed right after the handoff, because nothing in this
            // composable renders them.
            onConsumeAction()
        }
    }
}

@Composable
fun NavigateDeferredIntent(action: DiscoverWarningAction.NavigateTo) {
    val context = LocalContext.current
    // Keyed on action, so the activity starts once for each distinct NavigateTo value rather than
    // on every recomposition.
    LaunchedEffect(action) {
        context.startActivity(action.deferredIntent.buildIntent(context))
    }
}

/**
 * Close always dismisses. The primary and secondary buttons follow their deep link when one is
 * present, and dismiss otherwise. For example, a PrimeButtonEvent with a null deepLink ends in
 * dismissAction, which calls onConsumeAction.
 */
private fun fullScreenActions(
    event: FullScreenEngagementEvents,
    dismissAction: () -> Unit,
    navigateToDeepLink: (String) -> Unit,
) {
    when (event) {
        FullScreenEngagementEvents.CloseEvent -> dismissAction()
        is FullScreenEngagementEvents.PrimeButtonEvent -> event.deepLink
            ?.let(navigateToDeepLink)
            ?: dismissAction()

        is FullScreenEngagementEvents.SecondaryButtonEvent -> event.deepLink
            ?.let(navigateToDeepLink)
            ?: dismissAction()
    }
}
