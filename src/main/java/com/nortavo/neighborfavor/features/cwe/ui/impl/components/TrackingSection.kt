/*
 * Builds the tracking block from a TrackingUiState, stacking title, stage progress bar, subtitle,
 * ETA and a special-instructions notice from top to bottom. Each part appears only when its state
 * field is non-null. The text parts also need to be non-empty, so an all-null state draws just the
 * trailing spacer. The only call back out goes through onEventHandler, to report that the notice
 * was shown. Private helpers fix the typography, colours and test ids of each text piece.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructions
import com.nortavo.neighborfavor.features.cwe.ui.components.R
import com.nortavo.neighborfavor.features.cwe.ui.components.StageProgressionBar
import com.nortavo.neighborfavor.features.cwe.ui.components.states.TrackingUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent

/**
 * The caller's modifier goes only to the outer Column. Each child builds its own from Modifier, so
 * outer padding or sizing is not repeated on the children.
 */
@Composable
internal fun TrackingSection(state: TrackingUiState, onEventHandler: (CweEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // takeIf turns an empty string into null, so both "" and null hide the title.
        state.title?.takeIf { it.isNotEmpty() }?.let { TrackingTitleText(it, modifier = Modifier.fillMaxWidth().padding(top = 6.dp)) }
        // progress is converted with toFloat before it reaches the bar, and the three stage icons
        // are read from state.icons only while the bar is shown.
        state.progress?.let {
            StageProgressionBar(
                progress = it.toFloat(),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                sourceIcon = state.icons.source,
                merchantIcon = state.icons.merchant,
                customerIcon = state.icons.customer
            )

        }
        state.subtitle?.takeIf { it.isNotEmpty() }?.let { TrackingSubtitleText(it, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) }
        state.etaDisplay?.takeIf { it.isNotEmpty() }?.let { EtaRow(it, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) }
        state.specialInstructions?.let {
            SpecialInstructionsNotice(it, modifier = Modifier.fillMaxWidth().padding(top = 24.dp))
            // Keyed on it.type, the effect fires when the notice enters composition. It fires
            // again only when the type changes or the notice leaves and returns, so plain
            // recompositions with the same type do not resend the event.
            LaunchedEffect(it.type) {
                onEventHandler(CweEvent.OnSpecialInstructionDisplayed(it.type))
            }
        }
        // Always added, so the section keeps 24dp of bottom space even when every optional part is
        // hidden.
        Spacer(Modifier.size(24.dp))
    }
}

@Composable
private fun EtaRow(etaDisplay: String, modifier: Modifier = Modifier) {
    // spacedBy with Alignment.End keeps a 6dp gap and packs both texts against the right edge.
    // Bottom alignment lines up the smaller h5 label and the larger h4 value along their lower
    // edges.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            modifier = Modifier.testId("tracking-eta-label"),
            text = "ETA", style = Theme.typography.h5, fontWeight = FontWeight.ExtraBold, color = Theme.colors.foregroundDisabled)
        // Limited to one line with an ellipsis, so a long ETA cannot wrap and push the row taller.
        Text(
            modifier = Modifier.testId("tracking-eta"),
            text = etaDisplay, style = Theme.typography.h4, fontWeight = FontWeight.ExtraBold, color = Theme.colors.foregroundPrimary, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

@Composable
private fun SpecialInstructionsNotice(instructions: SpecialInstructions, modifier: Modifier = Modifier) {
    // background comes after the caller's modifier, so its 24dp top padding stays outside the
    // tint. The 16dp inner inset is split between the header row's start, end and top padding and
    // the body's start, end and bottom padding.
    Column(
        modifier = modifier
            .background(Theme.colors.blueTint08, RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all remaining width, which keeps the star icon pinned at
            // the row's end.
            Text(
                modifier = Modifier.weight(1f).testId("tracking-special-instructions-title"),
                text = instructions.title, style = Theme.typography.title, fontWeight = FontWeight.SemiBold, color = Theme.colors.foregroundPrimary)
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and skip it.
            Image(painter = painterResource(R.drawable.ic_star_punch), contentDescription = null)
        }
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp).testId("tracking-special-instructions-body"),
            text = instructions.body, style = Theme.typography.body, fontWeight = FontWeight.Medium, color = Theme.colors.foregroundPrimary)
    }
}

@Composable
private fun TrackingTitleText(text: String, modifier: Modifier = Modifier) {
    // testId is chained after the caller's modifier, so tests can find the title by a fixed tag
    // wherever it is placed.
    Text(
        modifier = modifier.testId("tracking-title"),
        text = text, style = Theme.typography.h4, fontWeight = FontWeight.ExtraBold, color = Theme.colors.foregroundPrimary)
}

@Composable
private fun TrackingSubtitleText(text: String, modifier: Modifier = Modifier) {
    // Uses the same body style as the instructions body but the secondary colour, so it reads as
    // less prominent than the title.
    Text(
        modifier = modifier.testId("tracking-subtitle"),
        text = text, style = Theme.typography.body, fontWeight = FontWeight.Medium, color = Theme.colors.foregroundSecondary)
}
