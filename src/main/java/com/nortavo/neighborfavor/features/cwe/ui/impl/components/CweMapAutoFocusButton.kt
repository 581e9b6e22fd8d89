/*
 * Draws a round, shadowed location button over the map. Tapping it asks the map to go back to
 * auto-focus. It shows nothing while the mode is already AUTO. Otherwise it sends a single
 * OnMapAutoFocusClicked action to the caller's handler, and whoever handles that action changes
 * the mode.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.cwe.ui.components.states.models.MapMode
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction

@Composable
internal fun MapAutoFocusButton(
    mapMode: MapMode,
    onActionHandler: (CweAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button is only offered while the map is not already auto-focusing
    if (mapMode == MapMode.AUTO) return

    // Only the container and content colors are overridden; every other color comes from
    // IconButtonDefaults.
    val colors = IconButtonDefaults.iconButtonColors(
        containerColor = Theme.colors.backgroundPrimary,
        contentColor = Theme.colors.bluePrimary,
    )
    // The size is set before the shadow, so the circular shadow traces the fixed 48 bounds of the
    // button.
    IconButton(
        onClick = {
            onActionHandler(CweAction.OnMapAutoFocusClicked)
        },
        modifier = modifier
            .size(size48)
            .shadow(elevation = space8, shape = CircleShape),
        colors = colors,
    ) {
        // A null contentDescription gives the icon no accessibility label of its own.
        Icon(
            imageVector = Icons.Default.LocationOn,
            contentDescription = null,
        )
    }
}
