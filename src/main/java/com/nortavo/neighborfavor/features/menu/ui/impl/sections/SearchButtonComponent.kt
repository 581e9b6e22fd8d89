/*
 * Shows a search icon button for the menu once loading has finished, and slides it sideways with
 * an animation depending on which section state is active. SearchComponent decides whether the
 * button appears, and SearchButton computes the target offset, animates toward it and forwards
 * taps to onSearchClicked.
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
import androidx.compose.ui.res.stringResource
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
fun SearchComponent(
    menuState: MenuSectionState,
    onSearchClicked: () -> Unit,
) {
    // Nothing is drawn while loading, so the button only appears once a non-loading state arrives.
    if (menuState !is MenuSectionState.Loading) {
        SearchButton(
            menuState = menuState,
            onSearchClicked = onSearchClicked,
        )
    }
}

@Composable
private fun SearchButton(
    menuState: MenuSectionState,
    onSearchClicked: () -> Unit,
) {
    val density = LocalDensity.current
    // Converts the space16 dimension to whole pixels for the current density, because IntOffset
    // takes integer pixels; for example, a 16dp value at density 2.0 becomes 32px.
    val initialOffsetPx = with(density) { space16.toPx() }.roundToInt()
    // The button is shifted to the right unless section content is shown
    val offset = if (menuState is MenuSectionState.Loading || menuState is MenuSectionState.SectionContent) {
        IntOffset.Zero
    } else {
        IntOffset(initialOffsetPx, 0)
    }

    // When menuState moves between the shifted and unshifted cases, this animates from the current
    // position to the new target instead of jumping.
    val animatedOffset by animateIntOffsetAsState(offset, label = "offset")

    // The lambda form of offset reads animatedOffset during placement, so each animation frame
    // moves the icon without recomposing it; the end padding comes before the shift.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.prominent_search_icon),
        contentDescription = stringResource(R.string.search_icon),
        modifier = Modifier
            .padding(end = space8)
            .offset { animatedOffset }
            .bounceClickable { onSearchClicked() }
            .testId("menu_search_button")
    )
}
