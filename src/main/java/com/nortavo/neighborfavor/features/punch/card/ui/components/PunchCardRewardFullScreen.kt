/*
 * Shows a full-screen reward dialog for a finished punch card: a header image under a tinted title
 * block, with a claim section pinned to the bottom. PunchCardRewardFullScreen reads
 * requiredPunches from the view model's state and passes it through PunchCarRewardContent to
 * PunchClaimSection, which uses it as both the earned and the required count. Back presses,
 * outside taps and the BackHandler all call onDismissRequest. The claim button calls
 * onClaimRewardClick.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.punchCard.ui.components.R

@Composable
fun PunchCardRewardFullScreen(
    onClaimRewardClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    ctaText: String? = null,
    model: PunchTrackerViewModel = hiltViewModel()
) {
    // Collecting with the lifecycle stops collection while the screen is below STARTED, and any
    // new state recomposes the dialog with the latest requiredPunches.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    Theme {
        // Turning off usePlatformDefaultWidth lets the dialog span the full screen width. Turning
        // off decorFitsSystemWindows lets content draw behind the system bars, so the title block
        // applies safeDrawingPadding itself.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            )
        ) {
            // Sends back presses inside the dialog's own window to the same dismiss callback as
            // the dialog properties.
            BackHandler(onBack = { onDismissRequest() })
            // The caller's modifier comes first, and full size plus the primary background are
            // appended after it.
            PunchCarRewardContent(
                modifier = modifier
                    .fillMaxSize()
                    .background(Theme.colors.backgroundPrimary),
                ctaText = ctaText,
                punches = uiState.requiredPunches,
                onClaimRewardClick = onClaimRewardClick
            )
        }
    }
}

@Composable
private fun PunchCarRewardContent(
    ctaText: String?,
    punches: Int,
    modifier: Modifier = Modifier,
    onClaimRewardClick: () -> Unit
) {
    // The Box stacks its children in call order: the image at the back, the tinted title column
    // over it, and the claim section drawn last on top at the bottom edge.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        PunchRewardImage()

        // The column fills the whole box, and because it is drawn after the image, its blueTint08
        // background lies over the full header image.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .background(Theme.colors.blueTint08),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PunchRewardTitle()
            Spacer(modifier = Modifier.size(55.dp))
        }

        // A null ctaText falls back to the punch_claim_btn_text string resource, so callers only
        // pass text to override the default label.
        PunchClaimSection(
            modifier = Modifier.align(Alignment.BottomCenter),
            ctaText = ctaText ?: stringResource(R.string.punch_claim_btn_text),
            punches = punches,
            onClaimRewardClick = onClaimRewardClick,
        )
    }
}

@Composable
fun BoxScope.PunchRewardImage(
    modifier: Modifier = Modifier
) {
    // Inside this box the image fills the width and scales its height to keep its aspect ratio. It
    // is anchored top-start, so it sits at the top of the screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .align(Alignment.Center),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.reward_screen_header_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
fun PunchClaimSection(
    ctaText: String,
    punches: Int,
    modifier: Modifier = Modifier,
    onClaimRewardClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Theme.colors.bluePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(space16))

        // The same count goes in as earned and required, so the tracker is always handed a
        // complete card: a requiredPunches of 8 becomes 8 of 8.
        LegacyPunchCardTracker(
            earnedPunches = punches,
            requiredPunches = punches,
            horizontalArrangement = Arrangement.spacedBy(space40, Alignment.CenterHorizontally)
        )

        Spacer(Modifier.size(space16))

        // The button is inset 24 on each side and has 48dp below it inside the blue section.
        FavorButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = space24, end = space24, bottom = 48.dp),
            text = ctaText,
            onClick = { onClaimRewardClick() },
            colors = FavorButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.promo_navy),
                contentColor = Theme.colors.alwaysWhite,
            )
        )
    }
}

@Composable
fun PunchRewardTitle(
    modifier: Modifier = Modifier
) {
    // safeDrawingPadding moves the title clear of the status bar and cutouts, which the
    // edge-to-edge dialog would otherwise draw under.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .safeDrawingPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.size(36.dp))
        Text(
            text = stringResource(R.string.favor_punch_card).uppercase(),
            style = Theme.typography.h6.copy(
                color = Theme.colors.bluePrimary
            )
        )
        Spacer(Modifier.size(space8))
        Text(
            text = stringResource(R.string.punch_claim_title_text_first).uppercase(),
            style = Theme.typography.h3Brand.copy(
                color = colorResource(R.color.promo_navy)
            )
        )
        // The amount is a fixed "$10" argument formatted into the string's placeholder, then
        // uppercased together with the rest of the text.
        Text(
            text = stringResource(R.string.punch_claim_title_text_second, "$10").uppercase(),
            style = Theme.typography.h3Brand.copy(
                color = colorResource(R.color.promo_navy),
                fontSize = 80.sp
            )
        )
    }
}
