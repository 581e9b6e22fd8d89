/*
 * Draws one tappable row for the order details sections: a tinted leading icon, a title above a
 * subtitle, and a trailing chevron. Callers supply the icon, both strings, the tint and the click
 * handler, and the whole row reacts to taps.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.chevronRightIcon

@Composable
fun OrderDetailsCell(
    leadingIcon: ImageVector,
    text: String,
    subtext: String,
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.bluePrimary,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first and clickable comes before the padding, so the touch area
    // and ripple cover the full-width row including its 12dp vertical padding.
    Row(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With the default null description, accessibility services treat the leading icon as
        // decorative.
        Icon(
            leadingIcon,
            contentDescription = contentDescription,
            modifier = Modifier.padding(end = 16.dp).size(24.dp),
            tint = color,
        )

        // The weight gives this column whatever width the two icons leave, which keeps the chevron
        // at the right edge; on a 360dp row the text gets 360 − (24 + 16) − 24 = 296dp.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                style = Theme.typography.title,
            )

            Text(
                text = subtext,
                style = Theme.typography.body,
            )
        }

        Icon(
            chevronRightIcon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Theme.colors.bluePrimary,
        )
    }
}
