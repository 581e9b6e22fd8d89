/*
 * Draws a rounded blue reward card with a title, a row of punch slots, a caption, an optional
 * image on the right, and a thin progress bar along the bottom edge. PunchCard collects the UI
 * state from a Hilt-provided view model and passes it to PunchCardContent, which lays the pieces
 * out from that state alone. A title or body given by the caller replaces the string resources,
 * and highlightedPunches replaces the earned count when slots are drawn.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.punchCard.ui.components.R

/**
 * Fixed width of the image column; the image always fills the card's full height inside it.
 */
private val PUNCH_IMAGE_WIDTH = 142.dp

@Composable
fun PunchCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    model: PunchTrackerViewModel = hiltViewModel(),
    highlightedPunches: Int? = null,
) {
    // Collection follows the lifecycle, so the card recomposes with each new state while the
    // screen is active.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    PunchCardContent(uiState, modifier, title, body, highlightedPunches)
}

@Composable
fun PunchCardContent(
    state: PunchTrackerUiState,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    highlightedPunches: Int? = null,
) {
    // The background is drawn with the rounded shape and the content is then clipped to the same
    // shape, so the cropped image and the bottom bar stay inside the corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(114.dp)
            .background(Theme.colors.bluePrimary, RoundedCornerShape(space16))
            .clip(RoundedCornerShape(space16)),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column whatever width the fixed-width image leaves, but never
            // less than 174.dp.
            PunchInfo(state, title, body, highlightedPunches, Modifier.weight(1f).widthIn(min = 174.dp).padding(start = space16))
            // A null imageUrl draws nothing here, so the info column takes the whole row.
            PunchImage(state.imageUrl)
        }

        // Placed after the Row in the same Box, so it is drawn over the row, pinned to the bottom
        // edge.
        PunchProgressIndicator(state.incentivePercentage)
    }
}

@Composable
private fun PunchTracker(requiredPunches: Int, earnedPunches: Int, highlightedPunches: Int?) {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // One 26.dp slot per required punch, each followed by a spacer, the last one too; a count
        // of zero or less draws no slots.
        repeat(requiredPunches) { index ->
            Box(
                modifier = Modifier.size(26.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                PunchMarker(index + 1)
                // Slots are numbered from 1, and every slot gets the same count to compare
                // against: with earnedPunches 3 and highlightedPunches 5, each slot receives 5;
                // with highlightedPunches null, each receives 3.
                HolePunch(index + 1, highlightedPunches ?: earnedPunches)
            }
            Spacer(Modifier.size(space8))
        }
    }
}

@Composable
private fun PunchImage(imageUrl: String?) {
    imageUrl?.let {
        AsyncImage(
            modifier = Modifier.width(PUNCH_IMAGE_WIDTH).fillMaxHeight(),
            model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
            contentDescription = "",
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun PunchInfo(
    state: PunchTrackerUiState,
    title: String?,
    body: String?,
    highlightedPunches: Int?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title ?: stringResource(R.string.header_title),
            style = Theme.typography.h5.copy(color = Theme.colors.backgroundPrimary),
        )
        Spacer(Modifier.size(space4))

        PunchTracker(state.requiredPunches, state.earnedPunches, highlightedPunches)
        Spacer(Modifier.size(space4))

        // minLines = 2 reserves two lines even for a short caption, keeping the column's height
        // steady.
        Text(
            text = body ?: stringResource(R.string.punch_body),
            style = Theme.typography.captionBold.copy(color = Theme.colors.backgroundPrimary),
            minLines = 2,
        )
    }
}

@Composable
private fun BoxScope.PunchProgressIndicator(incentivePercentage: Float) {
    // The track uses the card's own colour, and with no gap and an empty stop indicator only the
    // filled part shows, read as a 0 to 1 fraction.
    LinearProgressIndicator(
        progress = { incentivePercentage },
        modifier = Modifier
            .fillMaxWidth()
            .height(space4)
            .align(Alignment.BottomCenter),
        color = Theme.colors.foregroundPrimary,
        trackColor = Theme.colors.bluePrimary,
        strokeCap = StrokeCap.Round,
        gapSize = 0.dp,
        drawStopIndicator = { },
    )
}
