/*
 * Draws a tappable, fully rounded tip option whose colours follow the selected flag passed in by
 * the caller. The pill keeps no state of its own: a tap reports the inverted value through
 * onSelectionChanged, and it only changes its look once the caller recomposes it with the new
 * flag.
 */
package com.nortavo.neighborfavor.features.tip.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

@Composable
fun SelectablePill(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onSelectionChanged: (Boolean) -> Unit,
) {
    // A 20.dp corner radius is half the 40.dp height, so the ends are semicircles. Clip comes
    // before background and toggleable so the fill and the press ripple stay inside that shape.
    // Padding comes last so the touch area includes the horizontal inset.
    Box(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(
                if (selected) TuxedoTheme.colors.bluePrimary
                else TuxedoTheme.colors.foregroundTint,
            )
            .toggleable(
                value = selected,
                onValueChange = onSelectionChanged,
            )
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Text colour flips along with the fill so the label stays readable in both states. Every
        // pill carries the same test id.
        Text(
            title,
            modifier = Modifier.testId("tip_selection_pill_value"),
            textAlign = TextAlign.Center,
            style = TuxedoTheme.typography.h5,
            color = if (selected) TuxedoTheme.colors.backgroundPrimary
            else TuxedoTheme.colors.foregroundPrimary,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
