/*
 * Shows a full-width row with two equal-width tappable tiles, one labelled to get the order now
 * and one to skip it once, and passes each tap to the caller's lambda. The public composable lays
 * out the row and gives each tile its icon, localized label and callback. The private chip draws
 * each tile as a rounded column with a recessed background and an icon above a bold caption. No
 * state is held here, so the caller decides what each tap does.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.R
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.icons.getItNowIcon
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.icons.skipNextIcon

@Composable
fun EditScheduleActionChips(
    onGetItNowClick: () -> Unit,
    onSkipOnceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the two tiles lined up at their top edges if one label wraps onto more
    // lines than the other.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space12),
        verticalAlignment = Alignment.Top,
    ) {
        // Both chips use weight(1f), so they split the width left after the 12 spacing equally;
        // for a 360dp row, each tile gets (360 - 12) / 2 = 174dp.
        ActionChip(
            vector = getItNowIcon,
            text =
                stringResource(
                    R.string.recurring_orders_edit_schedule_get_it_now,
                ),
            onClick = onGetItNowClick,
            modifier = Modifier.weight(1f),
        )
        ActionChip(
            vector = skipNextIcon,
            text =
                stringResource(
                    R.string.recurring_orders_edit_schedule_skip_once,
                ),
            onClick = onSkipOnceClick,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun ActionChip(
    vector: ImageVector,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: clip comes before background so the fill takes the rounded shape,
    // and clickable comes before padding so the whole tile, padding included, is the tap target
    // and its ripple stays inside the rounded corners.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(space16))
                .background(Theme.colors.backgroundRecessed)
                .clickable(onClick = onClick)
                .padding(space16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description because the caption below already names the action.
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Theme.colors.foregroundPrimary,
        )
        // The spacer sets a fixed gap between the icon and the caption.
        Spacer(Modifier.height(space8))
        Text(
            text = text,
            style = Theme.typography.captionBold,
            color = Theme.colors.foregroundPrimary,
        )
    }
}
