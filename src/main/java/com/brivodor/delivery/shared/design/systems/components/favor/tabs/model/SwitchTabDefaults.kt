/*
 * Supplies shared defaults for switch tabs: an 8 dp slot size and a small filled circular badge
 * composable.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.tabs.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme

object SwitchTabDefaults {

    val ICON_SLOT_SIZE = 8.dp

    @Composable
    fun NotificationDot(
        modifier: Modifier = Modifier,
        color: Color = Theme.colors.redPrimary,
        size: Dp = 8.dp,
    ) {
        // Size is applied before background, so the CircleShape fill covers exactly a size-by-size
        // circle; the default color comes from the theme.
        Box(
            modifier = modifier
                .size(size)
                .background(color, CircleShape),
        )
    }
}
