/*
 * Draws the menu's back icon, which slides sideways with animation as the section state changes
 * and calls onClick when tapped. SectionNavComponent only forwards to ProminentBackIcon. The icon
 * rests at zero offset while a section is Loading or SectionContent, and otherwise sits shifted
 * left by space16.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import kotlin.math.roundToInt

@Composable
internal fun SectionNavComponent(
    menuState: MenuSectionState,
    onClick: () -> Unit,
) {
    ProminentBackIcon(menuState, onClick = onClick)
}

@Composable
private fun ProminentBackIcon(
    state: MenuSectionState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Converts space16 to pixels for the current density and negates it, so a positive spacing
    // moves the icon left. It is rounded because IntOffset holds whole pixels: 16 dp at density
    // 2.0 gives -32.
    val initialOffset = with(LocalDensity.current) { -space16.toPx().roundToInt() }

    // The icon is shifted left by space16 unless a section is loading or shown
    val targetIntOffset = if (state is MenuSectionState.Loading || state is MenuSectionState.SectionContent) {
        IntOffset.Zero
    } else {
        IntOffset(initialOffset, 0)
    }

    // Each new target starts an animation from the current value. The first composition starts at
    // the target with no movement.
    val animatedIntOffset by animateIntOffsetAsState(targetValue = targetIntOffset, label = "offset")

    // The offset is read inside a lambda during placement, so each animation frame moves the icon
    // without recomposing it. Because padding comes before offset, the shift is measured from the
    // padded position.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.prominent_back_icon),
        contentDescription = "Back Icon",
        modifier = modifier
            .padding(start = space8)
            .offset { animatedIntOffset }
            .bounceClickable(onClick = { onClick() })
            .testId("Menu_Back_Icon")
    )
}
