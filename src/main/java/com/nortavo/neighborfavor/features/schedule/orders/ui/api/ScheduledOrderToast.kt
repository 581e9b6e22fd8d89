/*
 * Defines a single toast, shown for three seconds, that tells the user where past scheduled orders
 * can be viewed. Its Toast composable wraps full-width text with 12 dp padding inside Theme and
 * caps the message at two lines. As a data object it has one instance with a readable toString.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastVisuals
import com.brivodor.delivery.shared.design.systems.theme.Theme
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data object ScheduledOrderToast : FavorToastVisuals {
    override val duration: Duration = 3.toDuration(DurationUnit.SECONDS)

    @Composable
    override fun Toast() {
        Theme {
            BasicText(
                text = "Past scheduled orders can be viewed from the upcoming orders drawer on your main tab",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                maxLines = 2
            )
        }
    }
}
