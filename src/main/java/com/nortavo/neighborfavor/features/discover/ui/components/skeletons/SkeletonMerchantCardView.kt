/*
 * Draws loading placeholders for a merchant card: an image block with a 2:1 shape, then three thin
 * text bars of different widths, all in one flat colour. The full-width variant only stretches to
 * its parent's width and adds horizontal space16 padding before passing everything on to the base
 * placeholder. Callers add space beneath each card through bottomPadding, which is applied inside
 * the card's outer column so that stacked placeholders stay apart.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.ui.components.R

/**
 * The caller's modifier comes first, so its own size limits apply before fillMaxWidth and the
 * horizontal inset are added.
 */
@Composable
fun SkeletonMerchantCardFullWidthView(
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    color: Color = Theme.colors.foregroundTint,
) {
    SkeletonMerchantCardView(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16),
        bottomPadding = bottomPadding,
        color = color
    )
}

@Composable
fun SkeletonMerchantCardView(
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    color: Color = Theme.colors.foregroundTint,
) {
    // wrapContentHeight(unbounded = true) lets the column take its natural height even when the
    // parent offers less, keeping the content at the top. bottomPadding is applied after that, so
    // it falls below the text bars and counts toward the card's measured height.
    Column(
        modifier = modifier
            .wrapContentHeight(align = Alignment.Top, unbounded = true)
            .padding(bottom = bottomPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio(2f) makes the block half as tall as it is wide: a 320dp-wide card gives a
        // block 160dp high.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(size = space16))
                .fillMaxWidth()
                .aspectRatio(2f)
                .background(color)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            // Padding is applied before size and clip, so the space12 gap above stays outside the
            // bar, and only the space16-high bar itself is rounded and filled.
            Box(
                modifier = Modifier
                    .padding(top = space12)
                    .size(width = dimensionResource(id = R.dimen.discover_space_160), height = space16)
                    .clip(shape = RoundedCornerShape(size = space16))
                    .background(color)
            )
            // Vertical space8 padding puts a gap above and below this shorter bar, which is space8
            // high.
            Box(
                modifier = Modifier
                    .padding(vertical = space8)
                    .size(width = dimensionResource(id = R.dimen.space_120), height = space8)
                    .clip(shape = RoundedCornerShape(size = space16))
                    .background(color)
            )
            // The last bar has bottom padding only; together with bottomPadding, this sets the
            // space before whatever follows the card.
            Box(
                modifier = Modifier
                    .padding(bottom = space8)
                    .size(width = dimensionResource(id = R.dimen.discover_space_137), height = space8)
                    .clip(shape = RoundedCornerShape(size = space16))
                    .background(color)
            )
        }
    }
}
