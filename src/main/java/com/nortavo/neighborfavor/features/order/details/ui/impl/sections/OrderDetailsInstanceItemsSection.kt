/*
 * Renders the order-details section for the items of an ItemsState. It shows a header with an add
 * action and a divider, then either a disabled-coloured hint when there are no items or one
 * CartItemMenuRow per item. Each row's taps are built into ItemTapEvent.Action values by
 * navigateAction, lessAction, moreAction and removeAction, and passed up through the single
 * onAction callback. The caller therefore holds all state and applies every change. The header is
 * a private composable whose label and icon both call onAddClick.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
 * Keeps no state of its own, so what it shows depends only on state, and every tap leaves through
 * onAddClick or onAction.
 */
@Composable
internal fun OrderDetailsInstanceItemsSection(
    state: ItemsState,
    onAddClick: () -> Unit,
    onAction: (ItemTapEvent.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        InstanceItemsHeader(
            onAddClick = onAddClick,
            modifier = Modifier.padding(horizontal = 24.dp)
        )

        // Sets an 8dp gap between the header and the divider under it; the header, the dividers
        // and the hint all use the same 24dp horizontal inset.
        Spacer(Modifier.size(8.dp))
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 24.dp),
            color = Theme.colors.foregroundTint
        )

        // With an empty list, the hint text takes the place of the rows, so the section never
        // shows a bare divider with nothing under it.
        if (state.items.isEmpty()) {
            Spacer(Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.order_details_add_items_for_the_next_order_only),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = Theme.colors.foregroundDisabled
            )
        } else {
            Column {
                // Navigation fires even when row.payload is null, passing a null payload id next
                // to the row's uiModel id. Less and more do nothing without a payload, and remove
                // needs only cartId and uiModel, so it works either way.
                state.items.forEachIndexed { index, row ->
                    CartItemMenuRow(
                        row = row,
                        onNavigate = {
                            onAction(
                                navigateAction(
                                    ItemModificationNavigationPayload(
                                        state.merchantId,
                                        state.cartId,
                                        row.payload?.id,
                                        row.uiModel.id,
                                        NavigationSource.INSTANCE,
                                    )
                                )
                            )
                        },
                        onLess = {
                            row.payload?.let { onAction(lessAction(it)) }
                        },
                        onMore = {
                            row.payload?.let { onAction(moreAction(it)) }
                        },
                        onRemove = {
                            onAction(
                                removeAction(
                                    state.cartId,
                                    row.uiModel
                                )
                            )
                        }
                    )

                    // Places dividers only between rows: three items get two dividers and a single
                    // item gets none. The line under the header already separates the first row.
                    if (index != state.items.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = Theme.colors.foregroundTint
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun InstanceItemsHeader(
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1f weight lets the title take all the width left over, which pushes the add action
        // to the row's end.
        Text(
            text = stringResource(R.string.order_details_add_items_section_title),
            modifier = Modifier.weight(1f),
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.h5
        )
        // Both the label row and the 24dp IconButton call onAddClick, so a tap on the text or the
        // icon starts the same add flow.
        Row(
            modifier = Modifier.clickable(onClick = onAddClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.order_details_add_items_action_content_description),
                color = Theme.colors.bluePrimary,
                style = Theme.typography.bodyBold
            )
            IconButton(
                onClick = onAddClick,
                modifier = Modifier.size(24.dp),
                content = addItemsIcon
            )
        }
    }
}
