/*
 * Keeps the instance-items section's composables as one-time lambda values. addItemsIcon draws a
 * themed 24 dp plus icon with an accessibility description. The private values render
 * OrderDetailsInstanceItemsSection from PreviewFixtures in empty and filled states. Each Surface
 * wrapper calls its matching content lambda, so every preview gets a Material background.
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
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.plusIcon

/**
 * The string resource and theme colour are read during composition, so the description and tint
 * follow the current locale and theme.
 */
internal val addItemsIcon: @Composable () -> Unit = {
    Icon(
        imageVector = plusIcon,
        contentDescription = stringResource(R.string.order_details_add_items_action_content_description),
        modifier = Modifier.size(24.dp),
        tint = Theme.colors.bluePrimary,
    )
}

/**
 * All callbacks are no-ops, so the preview shows layout only and interactions do nothing.
 */
private val emptyInstanceItemsPreview: @Composable () -> Unit = {
    OrderDetailsInstanceItemsSection(
        state = PreviewFixtures.sampleEmptyInstanceItemsState,
        onAddClick = {},
        onAction = {},
        modifier = Modifier.padding(16.dp),
    )
}

private val emptyInstanceItemsSurfacePreview: @Composable () -> Unit = {
    Surface { emptyInstanceItemsPreview() }
}

/**
 * Same arguments as the empty preview except the state fixture, so the two differ only in their
 * data.
 */
private val instanceItemsPreview: @Composable () -> Unit = {
    OrderDetailsInstanceItemsSection(
        state = PreviewFixtures.sampleInstanceItemsState,
        onAddClick = {},
        onAction = {},
        modifier = Modifier.padding(16.dp),
    )
}

private val instanceItemsSurfacePreview: @Composable () -> Unit = {
    Surface { instanceItemsPreview() }
}
