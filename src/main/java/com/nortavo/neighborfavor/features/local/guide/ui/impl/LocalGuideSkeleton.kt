/*
 * Draws a static loading placeholder for the local guide screen out of grey blocks, with no data
 * or state involved. LocalGuideLoadingSkeleton stacks a header (a title bar, two full-width lines
 * and a divider) above a merchant card (a wide image block, three metadata lines and four
 * description lines). Every block is drawn through SkeletonBox, so all blocks share one fill
 * colour. Each block's size and rounded corners come from the modifier its caller passes in.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * Fixed sizes in dp for the header's title block and its two text lines; they do not depend on
 * screen width.
 */
private val SkeletonTitleWidth = 270.dp
private val SkeletonTitleHeight = 41.dp
private val SkeletonLineHeight = 14.dp

/**
 * Public entry point for the placeholder. The caller's modifier comes first in the chain, so any
 * size or padding the caller sets is applied before the top space8 padding added here.
 */
@Composable
fun LocalGuideLoadingSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = space8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header and merchant card are laid out one after the other with no extra gap; each part
        // sets its own top padding.
        SkeletonHeader()
        SkeletonMerchantCard()
    }
}

@Composable
private fun SkeletonHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = space24),
        verticalArrangement = Arrangement.spacedBy(space24),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space8),
            horizontalAlignment = Alignment.Start,
        ) {
            // The clip comes before the background that SkeletonBox adds at the end of the chain,
            // so the fill is drawn with rounded corners.
            SkeletonBox(
                modifier = Modifier
                    .width(SkeletonTitleWidth)
                    .height(SkeletonTitleHeight)
                    .clip(RoundedCornerShape(space24))
            )
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SkeletonLineHeight)
                    .clip(RoundedCornerShape(space24))
            )
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SkeletonLineHeight)
                    .clip(RoundedCornerShape(space24))
            )
        }
        // The divider uses the same foregroundTint colour as the blocks, and spacedBy(space24)
        // above sets the gap between it and the text group.
        HorizontalDivider(
            thickness = space1,
            color = Theme.colors.foregroundTint,
        )
    }
}

@Composable
private fun SkeletonMerchantCard() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding is applied before aspectRatio, so the 3:2 ratio is measured on the width
        // left after the two space16 insets. For example, an inner width of 300dp gives a height
        // of 200dp.
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = space16,
                    top = SectionFirstTopPadding,
                    end = space16,
                )
                .aspectRatio(3f / 2f)
                .clip(MerchantImageShape)
        )
        // The metadata block sits directly under the image and the description block follows it;
        // their top paddings (space8, then space24) set the gaps.
        SkeletonMerchantMetadata()
        SkeletonMerchantDescription()
    }
}

@Composable
private fun SkeletonMerchantDescription() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = space24, top = space24, end = space24),
        verticalArrangement = Arrangement.spacedBy(space8),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each width fraction is taken from the column's width after its space24 side padding. The
        // widths are 93%, 87%, 98% and finally 50%, which gives an uneven right edge.
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth(.93f)
                .height(space16)
                .clip(RoundedCornerShape(space24))
        )
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth(.87f)
                .height(space16)
                .clip(RoundedCornerShape(space24))
        )
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth(.98f)
                .height(space16)
                .clip(RoundedCornerShape(space24))
        )
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth(.5f)
                .height(space16)
                .clip(RoundedCornerShape(space24))
        )
    }
}

@Composable
private fun SkeletonMerchantMetadata() {
    // The metadata lines use a tighter spacedBy(space4) than the space8 gap between description
    // lines.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = space24, top = space8, end = space24),
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth(.53f)
                .height(space16)
                .clip(RoundedCornerShape(space24))
        )
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth(.48f)
                .height(space16)
                .clip(RoundedCornerShape(space24))
        )
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth(.66f)
                .height(space16)
                .clip(RoundedCornerShape(space24))
        )
    }
}

@Composable
private fun SkeletonBox(modifier: Modifier = Modifier) {
    // The modifier has no size of its own, so a caller that gives no width or height gets a block
    // of zero size.
    Box(
        modifier = modifier.background(Theme.colors.foregroundTint)
    )
}
