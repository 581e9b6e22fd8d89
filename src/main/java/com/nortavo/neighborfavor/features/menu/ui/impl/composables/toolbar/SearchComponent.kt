/*
 * Draws the menu toolbar's search icon and slides it sideways with an animation depending on the
 * menu state. SearchComponent decides whether anything is drawn at all. It then passes the state,
 * the showSearch flag and the click callback to SearchButton, which picks the target offset,
 * animates toward it and wires the click.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.toolbar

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
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import kotlin.math.roundToInt

@Composable
fun SearchComponent(
    menuState: MenuState,
    showSearch: Boolean,
    onSearchClicked: () -> Unit,
) {
    // While the root menu is loading, the toolbar gets no search icon at all, not even an empty
    // slot.
    if (menuState is MenuState.Loading && menuState.isLoadingRoot) return
    SearchButton(
        state = menuState,
        showSearch = showSearch,
        onClick = onSearchClicked,
    )
}

@Composable
private fun SearchButton(
    state: MenuState,
    showSearch: Boolean,
    onClick: () -> Unit,
) {
    // The icon counts as hidden during a root load, or when menu content is shown but the caller
    // has switched search off.
    val shouldHide =
        (state is MenuState.Loading && state.isLoadingRoot) ||
                (state is MenuState.MenuContent && !showSearch)

    // IntOffset needs whole pixels, so the theme spacing is converted with the current screen
    // density and then rounded; for example, 40.4 px becomes 40.
    val offsetPx = with(LocalDensity.current) { space16.toPx() }.roundToInt()
    // Each time shouldHide flips, the offset animates between zero and offsetPx pixels to the
    // right instead of jumping.
    val offset by animateIntOffsetAsState(
        targetValue = if (shouldHide) IntOffset.Zero else IntOffset(offsetPx, y = 0),
        label = "offset",
    )

    Image(
        modifier =
            Modifier
                .padding(end = space16)
                .offset { offset }
                .bounceClickable { onClick() }
                .testId("menu_search_button"),
        imageVector = ImageVector.vectorResource(R.drawable.prominent_search_icon),
        contentDescription = stringResource(R.string.search_icon),
    )
}
