/*
 * Draws a static loading placeholder shaped like the merchant header: an optional name-and-address
 * block above a recessed rounded card that holds a location row and a delivery row split by a
 * divider. The two private row composables build the card, and each draws its lines with
 * SkeletonBar using the fixed widths at the end. Nothing holds state, so the output depends only
 * on showAddress and the theme colors.
 */
package com.nortavo.neighborfavor.features.merchant.header.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8

@Composable
fun MerchantHeaderLoadingSkeleton(
  modifier: Modifier = Modifier,
  showAddress: Boolean = true,
) {
  // Placeholder bars laid out like the merchant header while its data is loading.
  Column(
    modifier = modifier.background(Theme.colors.backgroundRaised),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // When false, the name and address bars are not composed at all, so the card moves up to the
    // top of the header.
    if (showAddress) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = space24, top = space16, end = space24, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(space8),
        horizontalAlignment = Alignment.Start,
      ) {
        // This block has zero bottom padding because the card below already adds 16 dp above
        // itself.
        SkeletonBar(width = SkeletonMerchantNameWidth, height = space24)
        SkeletonBar(width = SkeletonAddressWidth, height = space12)
      }
    }

    // Padding comes before background, so the recessed color and 16 dp corners are drawn only
    // inside a 24 dp horizontal and 16 dp vertical inset, and the raised background shows around
    // the card.
    Column(
      modifier = Modifier
        .padding(horizontal = space24, vertical = space16)
        .background(Theme.colors.backgroundRecessed, RoundedCornerShape(space16)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      SkeletonLocationRow()
      HorizontalDivider(color = Theme.colors.foregroundTint)
      SkeletonDeliveryRow()
    }
  }
}

/**
 * A pin icon followed by a title bar and a shorter subtitle bar.
 */
@Composable
private fun SkeletonLocationRow() {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = space8),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.menu_pin_twotone),
      contentDescription = null,
      modifier = Modifier.padding(horizontal = space12, vertical = space8),
      tint = Theme.colors.foregroundTintOpaque
    )
    // The weight gives this column all the width left after the icon, and the end padding keeps 16
    // dp clear of the card edge.
    Column(
      modifier = Modifier
        .padding(end = space16)
        .weight(1f),
      verticalArrangement = Arrangement.spacedBy(space4),
      horizontalAlignment = Alignment.Start
    ) {
      SkeletonBar(width = SkeletonLocationTitleWidth, height = space12)
      SkeletonBar(width = SkeletonLocationSubtitleWidth, height = space8)
    }
  }
}

@Composable
private fun SkeletonDeliveryRow() {
  // IntrinsicSize.Min sets the row height to the largest minimum intrinsic height among its
  // children, so the fee group and EtaLoadingCell share one height.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = space8)
      .height(IntrinsicSize.Min),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    // The fee group has no weight, so it takes only its own width and EtaLoadingCell follows
    // directly after it.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Icon(
        imageVector = ImageVector.vectorResource(R.drawable.bag_twotone),
        contentDescription = null,
        modifier = Modifier.padding(horizontal = space12, vertical = space8),
        tint = Theme.colors.foregroundTintOpaque
      )
      Column(
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.Start
      ) {
        SkeletonBar(width = SkeletonFeeTitleWidth, height = space12)
        SkeletonBar(width = SkeletonFeeSubtitleWidth, height = space8)
      }
    }
    EtaLoadingCell()
  }
}

/**
 * The width and height are fixed in dp, so bars do not stretch with the screen; for example, the
 * merchant name bar is always 180 by 24 dp.
 */
@Composable
private fun SkeletonBar(
  width: Dp,
  height: Dp,
) {
  Box(
    modifier = Modifier
      .height(height)
      .width(width)
      .background(
        color = Theme.colors.foregroundTintOpaque,
        shape = RoundedCornerShape(space4)
      ),
  )
}

/**
 * Each title bar is wider than its subtitle except in the fee pair, where the 72 dp subtitle is
 * longer than the 56 dp title.
 */
private val SkeletonMerchantNameWidth = 180.dp
private val SkeletonAddressWidth = 120.dp
private val SkeletonLocationTitleWidth = 140.dp
private val SkeletonLocationSubtitleWidth = 80.dp
private val SkeletonFeeTitleWidth = 56.dp
private val SkeletonFeeSubtitleWidth = 72.dp
