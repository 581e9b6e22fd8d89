/*
 * Compose placeholders drawn in place of Discover sections while their content is missing: a
 * single poster, a row of medium cards, and a merchant carousel section. Each function takes a
 * modifier for its outer layout and one color, which defaults to the theme's foregroundTint. It
 * passes that color to every header line, card and carousel it draws, so a whole section shares
 * one tint. Both scroller sections use the same header padding and add space24 of bottom padding
 * below the section.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonDiscoverHeader
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonMerchantCarousel

/**
 * Placeholder for the large poster slider at the top of Discover: one full-width poster.
 */
@Composable
internal fun SkeletonSliderLarge(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    SkeletonPoster(modifier = modifier, color = color)
}

/**
 * Placeholder for a section of medium cards: a title bar over a row of three small cards that
 * runs past the end edge.
 */
@Composable
internal fun SkeletonScrollerMedium(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    // The bottom padding is chained after the caller's modifier, so any padding the caller already
    // set stays outside this one.
    Column(modifier = modifier.padding(bottom = space24)) {
        SkeletonDiscoverHeader(
            modifier = Modifier.padding(start = space24, top = space24, end = space24, bottom = space16),
            lineColor = color,
        )
        // With unbounded = true the row can measure wider than its parent: three 140.dp cards plus
        // two space8 gaps plus the space24 start padding. Start alignment keeps the first card in
        // place, and the part past the parent's width overflows instead of shrinking the cards.
        Row(
            modifier = Modifier
                .wrapContentWidth(align = Alignment.Start, unbounded = true)
                .padding(start = space24),
            horizontalArrangement = Arrangement.spacedBy(space8),
        ) {
            repeat(3) {
                // clip comes before background, so the fill is painted inside the rounded corners;
                // aspectRatio(1f) makes each card 140.dp tall to match its width.
                Box(
                    modifier = Modifier
                        .width(140.dp)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(space16))
                        .background(color),
                )
            }
        }
    }
}

/**
 * Placeholder for a section of large merchant cards: a title bar over the merchant carousel
 * skeleton.
 */
@Composable
internal fun SkeletonScrollerLarge(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    Column(modifier = modifier.padding(bottom = space24)) {
        SkeletonDiscoverHeader(
            modifier = Modifier.padding(start = space24, top = space24, end = space24, bottom = space16),
            lineColor = color,
        )
        // The carousel gets the same color as the header, so its lines match the title bar.
        SkeletonMerchantCarousel(modifier = Modifier.padding(start = space16), lineColor = color)
    }
}
