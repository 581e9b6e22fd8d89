/*
 * Holds the series-items section's composables as lambda values created once. seriesChevronIcon
 * draws a 24 dp blue right chevron. The private values render OrderDetailsSeriesItemsSection from
 * PreviewFixtures.sampleSeriesItemsState inside a Surface for previewing.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.order.details.ui.impl.PreviewFixtures
import com.nortavo.neighborfavor.features.order.details.ui.impl.R
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.chevronRightIcon

/**
 * Uses the same size and tint as the instance section's plus icon, so the two icons stay visually
 * matched.
 */
internal val seriesChevronIcon: @Composable () -> Unit = {
    Icon(
        imageVector = chevronRightIcon,
        contentDescription = stringResource(R.string.order_details_add_items_action_content_description),
        modifier = Modifier.size(24.dp),
        tint = Theme.colors.bluePrimary,
    )
}

/**
 * onEditClick and onAction are no-ops, so only the static layout of the sample state is shown.
 */
private val seriesItemsPreview: @Composable () -> Unit = {
    OrderDetailsSeriesItemsSection(
        state = PreviewFixtures.sampleSeriesItemsState,
        onEditClick = {},
        onAction = {},
        modifier = Modifier.padding(16.dp),
    )
}

private val seriesItemsSurfacePreview: @Composable () -> Unit = {
    Surface { seriesItemsPreview() }
}
