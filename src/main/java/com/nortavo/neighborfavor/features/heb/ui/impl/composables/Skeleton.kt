/*
 * Draws a static loading placeholder for the screen out of tinted boxes and lines, stacked in one
 * column. Skeleton splits the caller's padding: start and end pad the whole column, while the top
 * value goes to the poster placeholder along with the tint and the color callback. Below the
 * poster come two carousel placeholders, each made of a header, a merchant carousel and a divider,
 * then one merchant card placeholder. None of the composables holds state.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonHebPoster
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonMerchantCardView
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonMerchantCarousel
import com.nortavo.neighborfavor.features.heb.ui.impl.R

/**
 * The color argument reaches only the poster; the carousel rows below are built without it and
 * fall back to their own default tint. onColor is not called here, only forwarded to the poster as
 * its address bar color callback.
 */
@Composable
fun Skeleton(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    color: Color = Theme.colors.foregroundTint,
    onColor: (Color) -> Unit = {},
) {
    // Start and end are resolved against this direction, so in right-to-left layouts the start
    // padding lands on the right edge.
    val direction = LocalLayoutDirection.current
    // Only horizontal padding is applied here; the top padding goes to the poster
    Column(
        modifier.padding(
            start = values.calculateStartPadding(direction),
            end = values.calculateEndPadding(direction)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonHebPoster(
            topPadding = values.calculateTopPadding(),
            skeletonColor = color,
            onAddressBarColorChanged = onColor
        )
        // Only the first carousel gets an extra space8 above it, as a gap below the poster; the
        // second follows the first carousel's divider directly.
        SkeletonHebCarousel(Modifier.padding(top = space8))
        SkeletonHebCarousel()
        SkeletonHebMerchantCard()
    }
}

// region private composables
@Composable
private fun SkeletonHebCarousel(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is padded space16 on every side, while the carousel below is inset only
        // space8 at its start.
        SkeletonHebHeader(Modifier.padding(space16), color = color)
        SkeletonMerchantCarousel(
            Modifier.padding(start = space8),
            lineColor = color
        )

        // Leaves space32 between the carousel and the divider that closes this section.
        Spacer(Modifier.size(space32))
        DividerLine(
            Modifier.padding(horizontal = space16),
            color = color
        )
    }
}

@Composable
private fun SkeletonHebMerchantCard(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.size(space16))
        SkeletonMerchantCardView(
            Modifier.padding(horizontal = space16)
        )
    }
}

@Composable
private fun SkeletonHebHeader(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.Start,
    ) {
        // Clipping to CircleShape before drawing the background gives the bar rounded pill ends;
        // the title bar is space_120 wide and space20 tall.
        Box(
            Modifier
                .clip(CircleShape)
                .background(color)
                .width(dimensionResource(R.dimen.space_120))
                .height(space20)
        )

        // The subtitle bar has a fixed 264.dp width and sits space4 below the title because of the
        // column's spacedBy arrangement.
        Box(
            Modifier
                .clip(CircleShape)
                .width(264.dp)
                .height(space16)
                .background(color)
        )
    }
}

/**
 * The line fills the width left after the caller's modifier, so horizontal padding passed in
 * insets both ends; it is space1 tall.
 */
@Composable
private fun DividerLine(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) = Spacer(
    modifier
        .fillMaxWidth()
        .height(space1)
        .background(color)
)
// endregion
