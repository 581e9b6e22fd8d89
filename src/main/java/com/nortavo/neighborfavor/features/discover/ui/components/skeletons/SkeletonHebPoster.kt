/*
 * Draws a loading placeholder for a poster screen: a column filled with one skeleton color holding
 * an optional top gap, a rounded pill, a tall blank area, then a centered block of text bars. When
 * no top gap is requested, it passes the skeleton color to a callback so the caller can tint the
 * surrounding bar to match. The text helper is called without arguments, so it uses its own
 * default color.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space56
import com.brivodor.delivery.shared.design.systems.theme.space8

@Composable
fun SkeletonHebPoster(
    modifier: Modifier = Modifier,
    topPadding: Dp = space0,
    skeletonColor: Color = Theme.colors.foregroundTint,
    onAddressBarColorChanged: (Color) -> Unit = {},
) {
    // Keyed on topPadding, so it runs on first composition and again on each change of padding,
    // but the callback fires only when the padding equals space0.
    LaunchedEffect(topPadding) {
        if (topPadding == space0) {
            onAddressBarColorChanged(skeletonColor)
        }
    }

    Column(modifier = modifier.background(skeletonColor)) {
        // A zero or negative padding adds no spacer.
        if (topPadding > space0) Spacer(modifier = Modifier.height(topPadding))
        Box(
            modifier = Modifier
                .padding(horizontal = space24, vertical = space8)
                .size(width = 184.dp, height = space32)
                .clip(RoundedCornerShape(space16))
                .background(skeletonColor),
        )

        // Reserves a blank 320.dp area with space24 above and below; it shows the column's
        // skeleton color.
        Spacer(
            modifier = Modifier
                .padding(vertical = space24)
                .fillMaxWidth()
                .height(320.dp),
        )
        SkeletonHebPosterTexts()
        // Adds a space20 gap below the text block.
        Spacer(modifier = Modifier.size(space20))
    }
}

@Composable
private fun SkeletonHebPosterTexts(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space24)
            .padding(bottom = space16),
    ) {
        // Padding comes before clip and background, so the bottom space12 lies outside the drawn
        // bar and adds to the space4 column spacing. Corner radius space56 on a space56-high bar
        // rounds the ends fully.
        Box(
            modifier = Modifier
                .padding(bottom = space12)
                .height(height = space56)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(space56))
                .background(color = color),
        )
        Box(
            modifier = Modifier
                .size(width = 200.dp, height = space16)
                .clip(shape = RoundedCornerShape(space16))
                .background(color = color),
        )
        // The top space8 padding adds to the space4 spacing above this bar.
        Box(
            modifier = Modifier
                .padding(top = space8)
                .size(width = 184.dp, height = space16)
                .clip(shape = RoundedCornerShape(space16))
                .background(color = color),
        )
    }
}
