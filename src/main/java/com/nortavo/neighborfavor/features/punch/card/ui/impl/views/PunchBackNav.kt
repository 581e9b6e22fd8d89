/*
 * Draws a back-navigation icon inside PromotionTheme that calls onBackNavClick when tapped and
 * slides sideways according to hidden. Flipping hidden changes the target of an animated pixel
 * offset. That offset is applied last in the modifier chain, so only the drawn image moves, after
 * status-bar and start padding are placed.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl.views

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import com.brivodor.delivery.shared.design.systems.theme.PromotionTheme
import com.brivodor.delivery.shared.design.systems.theme.Space16
import com.brivodor.delivery.shared.design.systems.theme.Space8
import com.nortavo.neighborfavor.features.punch.card.ui.impl.R
import kotlin.math.roundToInt

/**
 * hidden only changes where the icon is drawn. The click handler stays attached either way.
 */
@Composable
internal fun PunchBackNav(
    hidden: Boolean,
    modifier: Modifier = Modifier,
    onBackNavClick: () -> Unit,
) = PromotionTheme {
    // When hidden, the button slides left by Space16.
    val offset = with(LocalDensity.current) { -Space16.toPx().roundToInt() }
    // Each change of hidden animates from the current offset toward the new target rather than
    // jumping. If Space16 comes to 32.4 px, the hidden target is IntOffset(-32, 0).
    val offsetAnim by animateIntOffsetAsState(
        targetValue = if (hidden) IntOffset(offset, 0) else IntOffset.Zero,
        label = "offset",
    )
    // The lambda form of offset reads offsetAnim during placement, so animation frames re-place
    // the image without recomposing it. Because offset follows clickable, the touch area stays
    // where it was.
    Image(
        painter = painterResource(R.drawable.ic_punch_back_nav),
        contentDescription = null,
        modifier = modifier
            .statusBarsPadding()
            .padding(start = Space8)
            .clickable { onBackNavClick() }
            .offset { offsetAnim },
    )
}
