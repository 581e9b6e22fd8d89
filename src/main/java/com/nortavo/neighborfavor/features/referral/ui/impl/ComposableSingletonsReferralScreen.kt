/*
 * Keeps composable lambdas as fixed values on one object, so each use gets the same lambda
 * instance rather than a new one. The icons draw with Color.Unspecified, so the drawables keep
 * their own colours and are not tinted.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

// Shared composable lambdas used by the referral screen.
internal object ComposableSingletonsReferralScreen {
    /**
     * Slot content for places that take a composable but should draw nothing.
     */
    val emptyContent: @Composable () -> Unit = {}

    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_x_close),
            contentDescription = "Close",
            tint = Color.Unspecified,
        )
    }

    val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = "Share",
            tint = Color.Unspecified,
        )
    }

    /**
     * Draws the real screen content from fixed sample data in the success loading state. The three
     * empty lambdas fill ReferralScreenContent's callback parameters in order, so interactions in
     * this content do nothing.
     */
    val previewContent: @Composable () -> Unit = {
        val state = ReferralUiState(
            referralCampaignConfig = ReferralCampaignConfig(
                credit = "$10",
                redeemedCount = 3,
                code = "ABC123",
                maxRewardText = "$100",
                remainingText = stringModel("$100 referral credits remaining"),
            ),
            loadingEvent = LoadingEvent.Success,
        )
        ReferralScreenContent(
            state,
            {},
            {},
            {},
            Modifier,
        )
    }
}
