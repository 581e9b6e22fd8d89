/*
 * Renders the referral campaign screen from a view model's UI state. ReferralScreen collects the
 * state in a lifecycle-aware way and passes it to the stateless ReferralScreenContent, along with
 * callbacks for back navigation, sharing and retry. The content draws a top app bar above
 * FavorLoader, which is driven by state.loadingEvent. On error, FavorLoader shows LoadingError,
 * whose click asks the view model to load the campaign again. Otherwise it lays out the centred
 * body and a footer; the footer is aligned to the bottom through the loader's BoxScope and holds a
 * button that copies the invite code to the clipboard.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.LoadingError
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString

import java.util.Locale

/**
 * Connects the view model to the content. The share lambda reads the delegated state only when it
 * is invoked, so it passes the shareableText from the latest config to onOpenIntentChooser.
 */
@Composable
internal fun ReferralScreen(
    viewModel: ReferralViewModel,
    onBackNav: () -> Unit,
    onOpenIntentChooser: (shareLink: String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and it
    // triggers recomposition on each new uiState emission.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ReferralScreenContent(
        state = state,
        onShare = { onOpenIntentChooser(state.referralCampaignConfig.shareableText) },
        onBackNav = onBackNav,
        onRetry = { viewModel.getReferralCampaign() },
    )
}

/**
 * Takes only plain state and callbacks, so it can be rendered without a view model.
 */
@Composable
internal fun ReferralScreenContent(
    state: ReferralUiState,
    onShare: () -> Unit,
    onBackNav: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Theme {
        // The background is applied before safeDrawingPadding, so the colour fills the area behind
        // the system bars while the children stay inside the safe insets.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Theme.colors.backgroundPrimary)
                .safeDrawingPadding()
                .testId("Referral_Screen_Container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bar sits outside FavorLoader, so back and share stay reachable in every loading
            // state, including the error state.
            ReferralScreenTopAppBar(
                onBackNav = onBackNav,
                onShare = onShare,
            )
            // The error slot reuses the onRetry callback, so tapping LoadingError re-requests the
            // campaign through the view model.
            FavorLoader(
                loadingEvent = state.loadingEvent,
                errorContent = {
                    LoadingError(
                        title = R.string.error_title.stringModel(),
                        body = R.string.error_loading_referral_screen.stringModel(),
                        icon = ImageVector.vectorResource(R.drawable.exclamationmark_diamond),
                        onClick = onRetry,
                    )
                },
                modifier = Modifier,
            ) {
                // The body and footer are drawn in the same loader box. The body fills it and
                // centres its content, and the footer is aligned over its bottom edge.
                ReferralScreenBody(state = state)
                ReferralScreenFooter(
                    scope = this,
                    state = state,
                )
            }
        }
    }
}

/**
 * The label is uppercased with Locale.ROOT so casing does not depend on the device language; for
 * example, Turkish rules would turn "i" into a dotted capital.
 */
@Composable
fun CopyInviteCodeButton(inviteCode: String, modifier: Modifier = Modifier) {
    val clipboardManager = LocalClipboardManager.current

    val buttonModifier = modifier.testId(id = "copy_invite_code_btn")
    // The click only writes the code to the clipboard as an AnnotatedString. This composable shows
    // no confirmation.
    FavorButton(
        text = stringResource(id = R.string.copy_button).uppercase(Locale.ROOT),
        onClick = { clipboardManager.setText(AnnotatedString(inviteCode)) },
        modifier = buttonModifier,
    )
}

/**
 * Shows the heart image, the reward headline and the terms text, stacked and centred both
 * vertically and horizontally.
 */
@Composable
private fun ReferralScreenBody(
    state: ReferralUiState,
    modifier: Modifier = Modifier,
) {
    // The bottom padding of space50 shifts the centred block upward, away from the footer that
    // overlaps the bottom of the same box.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = space50),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_heart),
            contentDescription = "Referral Heart Icon",
            modifier = Modifier.size(80.dp),
        )
        Spacer(modifier = Modifier.size(space32))
        // The credit value fills the single format argument of invite_friend_reward.
        Text(
            text = stringResource(R.string.invite_friend_reward, state.referralCampaignConfig.credit),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16),
            textAlign = TextAlign.Center,
            style = Theme.typography.h3,
        )
        Spacer(modifier = Modifier.size(space8))
        // The arguments are positional: code, credit and then maxRewardText must match the
        // placeholder order in invite_friend_code.
        Text(
            text = stringResource(
                R.string.invite_friend_code,
                state.referralCampaignConfig.code,
                state.referralCampaignConfig.credit,
                state.referralCampaignConfig.maxRewardText,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16)
                .testId("Refer_terms_body"),
            textAlign = TextAlign.Center,
            style = Theme.typography.body,
        )
    }
}

// Pinned to the bottom of the loader's box.
@Composable
private fun ReferralScreenFooter(
    scope: BoxScope,
    state: ReferralUiState,
    modifier: Modifier = Modifier,
) {
    // The align modifier exists only in BoxScope, so the scope passed in from FavorLoader is
    // entered here to pin the column to BottomCenter.
    with(scope) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(space16)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // remainingText is a string model and is resolved to text during composition through
            // asString.
            Text(
                text = state.referralCampaignConfig.remainingText.asString(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Theme.typography.caption,
            )
            Spacer(modifier = Modifier.size(space16))
            // Copies the same code that appears in the terms text.
            CopyInviteCodeButton(state.referralCampaignConfig.code, Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun ReferralScreenTopAppBar(
    onBackNav: () -> Unit,
    onShare: () -> Unit,
) {
    // Only the container colour is set from the theme, so the bar matches the screen background.
    CenterAlignedTopAppBar(
        title = { Text(text = stringResource(id = R.string.referral_title)) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBackNav) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "Back",
                )
            }
        },
        actions = {
            IconButton(
                onClick = { onShare() },
                Modifier.testId("Refer_Share_Btn"),
            ) {
                Icon(
                    imageVector = Icons.Rounded.Share,
                    contentDescription = "Share",
                )
            }
        },
        colors = TopAppBarColors(
            containerColor = Theme.colors.backgroundPrimary,
            scrolledContainerColor = Color.Unspecified,
            navigationIconContentColor = Color.Unspecified,
            titleContentColor = Color.Unspecified,
            actionIconContentColor = Color.Unspecified,
        ),
    )
}
