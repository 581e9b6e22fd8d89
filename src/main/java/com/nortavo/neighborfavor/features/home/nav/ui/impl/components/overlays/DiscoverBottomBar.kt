/*
 * Draws a full-width bar with three controls in a row: a round bell button on the left, a wide
 * rounded search button in the middle and a round orders button on the right. Each control calls
 * the matching lambda passed in by the caller, and the bar keeps no state of its own. The only
 * input that changes the layout is showRedDot, which overlays a small red badge on the bell. The
 * side buttons use DiscoverImageButton, and the middle one is the private SearchButton.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space56
import com.nortavo.neighborfavor.features.home.nav.ui.impl.R

@Composable
fun DiscoverBottomBar(
    onPromotionsClick: () -> Unit,
    onSearchClick: () -> Unit,
    onOrdersClick: () -> Unit,
    modifier: Modifier = Modifier,
    showRedDot: Boolean = false,
) {
    // The search button's weight(1f) takes all leftover width, so SpaceBetween has no spare space
    // to share out and the two image buttons sit flush against the 20dp padding on each side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(space20),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box stacks its children, so the badge declared after the bell button is drawn on top
        // of it.
        Box {
            DiscoverImageButton(
                icon = R.drawable.ic_bell,
                contentDescription = stringResource(R.string.home_nav_icon_description_notifications),
                modifier = Modifier.highShadow(shape = CircleShape),
                containerColor = Theme.colors.backgroundRaised,
                onClick = onPromotionsClick,
            )
            
            if (showRedDot) {
                // Padding comes before size, so the 12dp dot is moved 3dp in from the bell's
                // top-end corner. Background comes after size, so only the dot's own circle is
                // filled.
                Box(
                    modifier = Modifier
                        .padding(3.dp)
                        .size(space12)
                        .align(Alignment.TopEnd)
                        .background(Theme.colors.redPrimary, CircleShape)
                )
            }
        }
        
        // weight is the RowScope modifier, so this width rule applies only inside the surrounding
        // Row.
        SearchButton(
            modifier = Modifier.weight(1f),
            onClick = onSearchClick,
        )
        
        DiscoverImageButton(
            icon = R.drawable.home_nav_ic_orders_clock,
            contentDescription = stringResource(R.string.home_nav_icon_description_orders),
            modifier = Modifier.highShadow(shape = CircleShape),
            containerColor = Theme.colors.backgroundRaised,
            onClick = onOrdersClick,
        )
    }
}

@Composable
private fun SearchButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // It uses the same raised background as the two image buttons, so all three controls share one
    // fill colour.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Theme.colors.backgroundRaised,
        contentColor = Theme.colors.foregroundPrimary,
    )
    // The 16dp horizontal padding keeps a gap between the pill and the side buttons. Its 56dp
    // height matches the default size of DiscoverImageButton.
    Button(
        onClick = onClick,
        modifier = modifier
            .highShadow(shape = CircleShape)
            .padding(horizontal = space16, vertical = 0.dp)
            .height(space56),
        shape = CircleShape,
        colors = buttonColors,
    ) {
        SearchButtonContent()
    }
}

@Composable
private fun SearchButtonContent(
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
    }
}
