/*
 * Draws the menu screen's placeholder content while data is missing, in one of two shapes chosen
 * by isLoading. When isLoading is false it shows eight plain loading rows below the top padding.
 * When it is true it shows the merchant header, category skeletons and eight shimmer bars, and
 * reports the column's measured height through onSizeChanged.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Space16
import com.brivodor.delivery.shared.design.systems.theme.Space24
import com.brivodor.delivery.shared.design.systems.theme.Space8
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.components.shimmerBrush
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.shopbyaisle.SkeletonCircularCategories
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.merchant.header.ui.impl.ExpandedMerchantHeader

@Composable
fun LoadingComponent(
    isLoading: Boolean,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    onSizeChanged: (Dp) -> Unit = {},
    state: MerchantHeaderState = MerchantHeaderState.Loading,
    behaviors: MenuScreenBehaviors? = null,
    menuData: MenuData = MenuData(),
) {
    // Only the top padding from paddingValues is used here, and the caller's modifier is applied
    // only in the other branch.
    if (!isLoading) {
        Column(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            repeat(8) {
                LoadingItemComponent()
            }
        }
    } else {
        // Density is read during composition because the onGloballyPositioned lambda runs during
        // layout, where CompositionLocals cannot be read.
        val density = LocalDensity.current
        Column(
            modifier = modifier.onGloballyPositioned { coordinates ->
                // Reports the measured height of the loading content
                val height = coordinates.size.height.toFloat()
                // Pixels become dp by dividing by density, so 600 px at density 2.0 reports
                // 300.dp. The callback may fire again with the same value whenever layout
                // repositions the column.
                onSizeChanged(with(density) { height.toDp() })
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If behaviors is null, both location callbacks fall back to no-ops, and the image URL
            // is null when menuData has no merchantContent.
            ExpandedMerchantHeader(
                state,
                menuData.merchantContent?.displayImageUrl,
                {},
                behaviors?.onLocationDrawerOpened ?: {},
                behaviors?.onLocationSelected ?: {},
            )

            SkeletonCircularCategories()

            // Each bar is 24dp tall with 16dp padding on every side, so a row takes 56dp plus the
            // divider.
            repeat(8) {
                Box(
                    modifier = Modifier
                        .padding(Space16)
                        .height(Space24)
                        .width(208.dp)
                        .clip(RoundedCornerShape(Space8))
                        .background(
                            brush = shimmerBrush(),
                        ),
                )
                // The divider is inset 16dp on both sides to line up with the bars' padding.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = Space16),
                    color = Theme.colors.foregroundTint,
                )
            }
        }
    }
}
