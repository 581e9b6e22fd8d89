/*
 * Shows a centered, extra-bold title only while expanded is true, with AnimatedContent keyed on
 * that flag animating the switch. The container always keeps full width and a fixed 100dp height,
 * so surrounding layout does not shift when the title disappears. When collapsed, the content
 * lambda emits nothing.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl.views

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Space16
import com.brivodor.delivery.shared.design.systems.theme.Theme

/**
 * AnimatedContent keeps the outgoing content composed during the transition, so collapsing
 * animates the title away instead of removing it at once.
 */
@Composable
internal fun LocalPunchAnimatedTitle(
    title: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) = AnimatedContent(
    targetState = expanded,
    modifier = modifier
        .fillMaxWidth()
        .height(100.dp),
    label = "PunchToolbarExpand",
) { isExpanded ->
    if (isExpanded) {
        // The background comes before statusBarsPadding, so the color fills the status-bar area.
        // The text then sits below that inset plus Space16.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(Theme.colors.backgroundPrimary)
                .statusBarsPadding()
                .padding(top = Space16),
            style = Theme.typography.h5,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
        )
    }
}
