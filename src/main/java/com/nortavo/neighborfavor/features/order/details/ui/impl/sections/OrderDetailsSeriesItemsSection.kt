/*
 * Renders the recurring-items section of order details: a header with a title and an edit control,
 * a divider, then one menu row per item in the state. Each row's four callbacks are turned into
 * ItemTapEvent.Action values by the imported action builders. They are all sent through the single
 * onAction callback, so the caller handles every item change in one place. Editing the section as
 * a whole goes through onEditClick instead. No local state is kept, so the layout follows
 * ItemsState on each recomposition.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.order.details.ui.impl.ItemModificationNavigationPayload
import com.nortavo.neighborfavor.features.order.details.ui.impl.ItemTapEvent
import com.nortavo.neighborfavor.features.order.details.ui.impl.ItemsState
import com.nortavo.neighborfavor.features.order.details.ui.impl.NavigationSource
import com.nortavo.neighborfavor.features.order.details.ui.impl.R
import com.nortavo.neighborfavor.features.order.details.ui.impl.lessAction
import com.nortavo.neighborfavor.features.order.details.ui.impl.moreAction
import com.nortavo.neighborfavor.features.order.details.ui.impl.navigateAction
import com.nortavo.neighborfavor.features.order.details.ui.impl.removeAction

/**
 * The caller owns both callbacks, and this function only builds action values from the state and
 * its rows. The modifier parameter applies only to the outer column, while the header and dividers
 * each add their own 24dp horizontal padding.
 */
@Composable
internal fun OrderDetailsSeriesItemsSection(
    state: ItemsState,
    onEditClick: () -> Unit,
    onAction: (ItemTapEvent.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SeriesItemsHeader(
            onEditClick = onEditClick,
            modifier = Modifier.padding(horizontal = 24.dp),
        )

        // This leaves an 8dp gap between the header and the first divider.
        Spacer(modifier = Modifier.size(8.dp))

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 24.dp),
            color = Theme.colors.foregroundTint,
        )

        // The rows are stacked with no extra spacing. Each navigate action takes merchantId and
        // cartId from the shared state rather than from the row, and it tags the source as SERIES.
        Column {
            // Less and more do nothing when a row has no payload, while open and remove still
            // work, because they read the cart and the row's uiModel instead. Open passes a null
            // itemId in that case.
            state.items.forEachIndexed { index, row ->
                CartItemMenuRow(
                    row = row,
                    onNavigate = {
                        onAction(
                            navigateAction(
                                ItemModificationNavigationPayload(
                                    merchantId = state.merchantId,
                                    cartId = state.cartId,
                                    itemId = row.payload?.id,
                                    cartEntryId = row.uiModel.id,
                                    source = NavigationSource.SERIES,
                                ),
                            ),
                        )
                    },
                    onLess = {
                        row.payload?.let { onAction(lessAction(it)) }
                    },
                    onMore = {
                        row.payload?.let { onAction(moreAction(it)) }
                    },
                    onRemove = {
                        onAction(removeAction(state.cartId, row.uiModel))
                    },
                )

                // Dividers go only between rows. With three items, lastIndex is 2, so dividers
                // follow rows 0 and 1 and none follows row 2. With an empty list the loop runs
                // zero times, leaving only the header and the top divider.
                if (index != state.items.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        color = Theme.colors.foregroundTint,
                    )
                }
            }
        }
    }
}

/**
 * The section header shows a title on the left and the edit control on the right.
 */
@Composable
private fun SeriesItemsHeader(
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes weight 1f, so it fills the remaining width and pushes the edit control
        // to the end of the row.
        Text(
            text = stringResource(R.string.order_details_recurring_items_section_title),
            modifier = Modifier.weight(1f),
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.h5,
        )

        // The text and the chevron both lead to onEditClick. The row's clickable covers the text,
        // and the IconButton handles taps on the chevron itself.
        Row(
            modifier = Modifier.clickable(onClick = onEditClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The edit label is drawn in the theme's blue bold style, which sets it apart from the
            // title.
            Text(
                text = stringResource(R.string.order_details_recurring_items_edit_action),
                color = Theme.colors.bluePrimary,
                style = Theme.typography.bodyBold,
            )

            // Sized at 24dp, like the chevron it holds.
            IconButton(
                onClick = onEditClick,
                modifier = Modifier.size(24.dp),
                content = seriesChevronIcon,
            )
        }
    }
}
