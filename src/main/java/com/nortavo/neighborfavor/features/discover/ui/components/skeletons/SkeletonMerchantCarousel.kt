package com.nortavo.neighborfavor.features.discover.ui.components.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.ui.components.R
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.carouselCardWidth

/**
 * A reusable skeleton loader for the merchant carousel that mimics the layout
 * @param modifier Modifier for the skeleton
 * @param lineColor Color for the skeleton elements
 */
@Composable
fun SkeletonMerchantCarousel(
    modifier: Modifier = Modifier,
    lineColor: Color = Theme.colors.foregroundTint
) {
    // Read once so both placeholder cards share the same width.
    val cardWidth = carouselCardWidth
    
    // Unbounded wrapContentWidth lets the row measure wider than its parent, so both cards keep
    // full width and any overflow runs past the end edge instead of squeezing them.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .wrapContentWidth(Alignment.Start, true)
    ) {
        // Show skeleton cards for two merchants
        repeat(2) {
            // Padding comes after width, so it sits inside cardWidth: each card's content is
            // cardWidth minus 2 × space8, and the row spans 2 × cardWidth.
            SkeletonMerchantCardView(
                modifier = Modifier
                    .width(cardWidth)
                    .padding(
                        horizontal = space8,
                        vertical = 0.dp
                    ),
                color = lineColor,
            )
        }
    }
}

/**
 * A skeleton loader for the discover header
 * @param modifier Modifier for the skeleton
 * @param lineColor Color for the skeleton element
*/
@Composable
fun SkeletonDiscoverHeader(
    modifier: Modifier = Modifier,
    lineColor: Color = Theme.colors.foregroundTint
) {
    // CircleShape rounds corners by half the height, so the 120 × 24 bar becomes a pill; clip
    // precedes background so the fill is rounded too.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .width(dimensionResource(id = R.dimen.space_120))
            .height(dimensionResource(id = R.dimen.space_24))
            .background(lineColor)
    )
}
