/*
 * Draws a placeholder skeleton for one menu item while its data loads: a column of three rounded
 * shimmer bars on the left and, unless showImage is false, a square shimmer tile on the right.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.size80
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.ui.components.shimmerBrush

@Composable
internal fun LoadingItemComponent(
    modifier: Modifier = Modifier,
    showImage: Boolean = true
) {
    // The row spans the full width with space16 padding on every side and carries the
    // "Loading_Skeleton_Component" test id so tests can find it; SpaceBetween pushes the image
    // tile to the far edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(space16)
            .testId("Loading_Skeleton_Component"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the bar column all the width the image tile leaves free, so the tile
        // keeps its full size80 square.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The three bars share height space24 and corner radius space8 but narrow from 208.dp
            // to size125 to space40, so they read as one long line followed by two shorter ones.
            Box(
                modifier = Modifier
                    .height(space24)
                    .width(208.dp)
                    .clip(RoundedCornerShape(space8))
                    .background(shimmerBrush())
            )

            Spacer(modifier = Modifier.height(space8))

            Box(
                modifier = Modifier
                    .height(space24)
                    .width(size125)
                    .clip(RoundedCornerShape(space8))
                    .background(shimmerBrush())
            )

            Spacer(modifier = Modifier.height(space8))

            Box(
                modifier = Modifier
                    .height(space24)
                    .width(space40)
                    .clip(RoundedCornerShape(space8))
                    .background(shimmerBrush())
            )
        }
        // When showImage is false nothing is emitted here, and the weighted column takes the whole
        // row width.
        if (showImage) {

            Box(
                modifier = Modifier
                    .size(size80)
                    .clip(RoundedCornerShape(space8))
                    .background(shimmerBrush())
            )
        }
    }
}
