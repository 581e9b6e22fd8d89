/*
 * Draws a horizontal punch-card strip from a view model's state, with caller-supplied values
 * taking precedence. The public composable gets its view model through Hilt, collects the UI state
 * and hands it, together with all caller arguments, to a private content composable. That content
 * draws nothing while the state is loading or failed, unless an earned count is passed in.
 * Otherwise it draws a colored row with one 26dp box per required punch. Each box stacks a
 * numbered marker and, for punches already earned, a hole image placed at a corner chosen by the
 * punch's index.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.features.punchCard.ui.components.R

@Composable
fun LegacyPunchCardTracker(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    requiredPunches: Int? = null,
    earnedPunches: Int? = null,
    hideBody: Boolean = false,
    compact: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    viewModel: PunchTrackerViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so new state values only trigger recomposition while the
    // owner is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    PunchCardTrackerContent(
        uiState,
        compact,
        hideBody,
        horizontalArrangement,
        modifier,
        title,
        body,
        requiredPunches,
        earnedPunches
    )
}

@Composable
private fun PunchCardTrackerContent(
    uiState: PunchTrackerUiState,
    compact: Boolean,
    hideBody: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    requiredPunches: Int? = null,
    earnedPunches: Int? = null
) {
    // An explicit earned count overrides the loading and error states
    if ((uiState.error != null || uiState.isLoading) && earnedPunches == null) {
        // Returning here skips the Row entirely, so not even the blue background is shown.
        return
    }

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(Theme.colors.bluePrimary)
                .padding(
                    horizontal = if (compact) space24 else size48,
                    vertical = if (compact) space12 else space16
                ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title and body text appear only in compact mode; the non-compact layout shows the
        // punch boxes alone.
        if (compact) {
            PunchCardTrackerText(title, body, hideBody)
            Spacer(modifier = Modifier.size(space16))
        }

        // A caller value wins over the state: with requiredPunches null and a state value of 5,
        // five boxes are drawn; passing 3 draws three.
        val displayRequiredPunches = (requiredPunches ?: uiState.requiredPunches)
        // A zero or negative count draws no boxes at all.
        if (displayRequiredPunches > 0) {
            for (index in 1..displayRequiredPunches) {
                Box(
                    modifier = Modifier.size(26.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    PunchMarker(index)
                    // The earned count is resolved the same way. With 2 earned out of 5, only
                    // boxes 1 and 2 get a hole.
                    HolePunch(index, earnedPunches ?: uiState.earnedPunches)
                }
            }
        }
    }
}

@Composable
private fun PunchCardTrackerText(
    title: String?,
    body: String?,
    hideBody: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = (title ?: stringResource(R.string.header_title)).uppercase(),
            style = Theme.typography.h6.copy(color = Theme.colors.backgroundPrimary)
        )
        // hideBody hides only the body line; the title is always drawn.
        if (!hideBody) {
            Text(
                text = body ?: stringResource(R.string.punch_body),
                style = Theme.typography.captionBold.copy(color = Theme.colors.backgroundPrimary)
            )
        }
    }
}

@Composable
fun BoxScope.PunchMarker(index: Int, modifier: Modifier = Modifier) {
    Image(
        painter =
            painterResource(
                id =
                    when (index) {
                        1 -> R.drawable.punch_1
                        2 -> R.drawable.punch_2
                        3 -> R.drawable.punch_3
                        4 -> R.drawable.punch_4
                        5 -> R.drawable.punch_5
                        else -> R.drawable.punch_1
                    }
            ),
        contentDescription = null,
        modifier = modifier.size(space24).align(Alignment.Center)
    )
}

@Composable
fun BoxScope.HolePunch(index: Int, earnedPunches: Int, modifier: Modifier = Modifier) {
    // Boxes beyond the earned count get no hole. An earned count above the required count adds
    // nothing, because the caller creates boxes only up to the required count.
    if (index <= earnedPunches) {
        val alignment =
            when (index) {
                5, 1 -> Alignment.TopEnd
                2 -> Alignment.BottomEnd
                3 -> Alignment.TopStart
                4 -> Alignment.TopCenter
                else -> Alignment.Center
            }

        Image(
            painter =
                if (Theme.isDarkTheme) {
                    painterResource(R.drawable.punch_hole_dark)
                } else {
                    painterResource(R.drawable.punch_hole_light)
                },
            contentDescription = null,
            modifier = modifier.size(space24).align(alignment)
        )
    }
}
