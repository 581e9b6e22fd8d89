/*
 * Holds a stored composable lambda that draws a pill-shaped confirmation toast: a green check icon
 * followed by a title string, on a circle-clipped background with a shadow. Because the lambda is
 * a single value on an object, every use shares the same instance, and nothing here decides when
 * it appears.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.extraHighShadow

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsModelsKt {
  /**
   * Modifier order matters: the outer 32 dp horizontal and 48 dp vertical padding spaces the pill
   * from its surroundings before the shadow, clip and background shape it. The inner padding (14
   * dp vertically, 14 dp start, 20 dp end) then sits inside the background, leaving more room
   * after the text than before the icon.
   */
  internal val `lambda$708991980`: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .padding(horizontal = 32.dp, vertical = 48.dp)
        .wrapContentSize()
        .extraHighShadow(CircleShape)
        .clip(CircleShape)
        .background(Theme.colors.backgroundPrimary, CircleShape)
        .padding(vertical = 14.dp)
        .padding(start = 14.dp, end = 20.dp),
      contentAlignment = Alignment.TopStart,
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier,
      ) {
        // A null contentDescription means accessibility services read only the title text.
        Icon(
          imageVector = Icons.Default.CheckCircle,
          contentDescription = null,
          tint = Theme.colors.greenPrimary,
        )
        Text(
          text = stringResource(R.string.scheduled_orders_confirmation_toast_title),
          style = Theme.typography.title,
        )
      }
    }
  }
}
