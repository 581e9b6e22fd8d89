/*
 * Draws the menu's back icon and slides it sideways with an animated pixel offset. NavComponent
 * forwards to the private ProminentBackIcon. The offset target depends on the same state test
 * MenuToolbar uses for its background fade.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.toolbar

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import kotlin.math.roundToInt

@Composable
fun NavComponent(
    menuState: MenuState,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // Only the default modifier is passed on.
    ProminentBackIcon(menuState, isExpanded, onClick = onClick)
}

@Composable
private fun ProminentBackIcon(
    state: MenuState,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val density = LocalDensity.current
    // IntOffset needs whole pixels, so the spacing is converted and rounded; for example, 16dp at
    // density 2.5 gives 40px.
    val paddingHorizontal = with(density) {
        space16.toPx().roundToInt()
    }
    // Shifts the icon left by its start padding when the toolbar background is visible
    val offset = animateIntOffsetAsState(
        if (
            state is MenuState.Loading && state.isLoadingRoot ||
            state is MenuState.MenuContent && !isExpanded
        ) {
            // Zero leaves the icon at its padded start position.
            IntOffset.Zero
        } else {
            // A negative x equal to the start padding moves the icon to the row's start edge.
            IntOffset(-paddingHorizontal, 0)
        },
        label = "offset"
    )
    // The lambda form of offset reads the animated value during placement. The clickable comes
    // after the offset, so its touch area moves with the icon.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.prominent_back_icon),
        contentDescription = "Back Icon",
        modifier = modifier
            .padding(start = space16)
            .offset { offset.value }
            .bounceClickable(onClick = onClick)
            .testId("Menu_Back_Icon")
    )
}
