/*
 * Builds the expanded order-review estimate panel: a heading, one row per estimate item, a
 * disclaimer caption and a closing divider, all laid out in a single column inside Theme. Tooltip
 * taps from each row go to the caller tagged with that row's item id, so one callback serves every
 * row and still tells them apart.
 */
package com.nortavo.neighborfavor.feature.order.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.views.EstimateItemView

import kotlinx.collections.immutable.ImmutableList

@Composable
fun ExpandedEstimateContent(
    estimateItems: ImmutableList<EstimateItem>,
    disclaimer: String,
    modifier: Modifier = Modifier,
    onToolTipPress: (propertyName: String, announcement: Announcement) -> Unit,
) {
    Theme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(space8),
            horizontalAlignment = Alignment.Start,
        ) {
            // With the column's space8 gap after it, this spacer puts the heading two space8 steps
            // below the column's top edge.
            Spacer(modifier = Modifier.size(space8))
            Text(
                text = stringResource(R.string.estimated_total),
                modifier = Modifier.padding(horizontal = space16),
                fontWeight = FontWeight.SemiBold,
                style = Theme.typography.h5,
                color = Theme.colors.foregroundPrimary,
            )
            // Rows follow list order; an empty list leaves only the heading, disclaimer and
            // divider. A row may report a null announcement, which is dropped here; otherwise
            // onToolTipPress gets the item's id as propertyName together with the announcement.
            estimateItems.forEach { estimateItem ->
                EstimateItemView(
                    estimateItem = estimateItem,
                    onTooltipPress = { announcement -> announcement?.let { onToolTipPress(estimateItem.id, it) } },
                )
            }
            Text(
                text = disclaimer,
                modifier = Modifier.padding(horizontal = space16),
                style = Theme.typography.caption,
                color = Theme.colors.foregroundSecondary,
                fontWeight = FontWeight.Medium,
            )
            // Inset by space16 on both sides, and its top padding of space16 sits on top of the
            // column's space8 gap below the disclaimer.
            HorizontalDivider(
                modifier = Modifier.padding(start = space16, top = space16, end = space16),
                thickness = space1,
                color = Theme.colors.foregroundTint,
            )
        }
    }
}
