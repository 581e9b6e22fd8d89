/*
 * Renders the schedule row of an order's detail view: a label from string resources and the given
 * schedule time, pushed to opposite edges, above a full-width divider inset by space16. Text
 * styles and colors come from Theme, which wraps the whole layout.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16

@Composable
fun OrderDetailsScheduleInfo(scheduleTime: String, modifier: Modifier = Modifier) {
  Theme {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The caller's modifier is applied to this row only, not to the Column or the divider, so
      // padding or sizing passed in moves the text row while the divider keeps its own inset.
      Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        Text(
          text = stringResource(R.string.scheduled_orders_order_detail_info_label),
          style = Theme.typography.title,
        )
        // scheduleTime is shown exactly as passed, with no formatting here.
        Text(
          text = scheduleTime,
          style = Theme.typography.bodyBold,
          color = Theme.colors.foregroundPrimary,
        )
      }
      HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = space16),
        color = Theme.colors.foregroundTint,
      )
    }
  }
}
