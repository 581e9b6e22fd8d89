/*
 * Builds the recurring-orders header. A cropped hero image fills the box, and on top of it one
 * column stacks optional caller content, a white title and description, and the schedule type
 * tabs. The public composable resolves both strings from resources, wraps them in a HeaderDetails
 * for the private title section, and passes the tab, discounts and selection callback on to
 * ScheduleTypeTabs unchanged. The header holds no state, so the caller owns the selected tab and
 * must update it from the callback.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.R
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringDiscounts
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab

@Composable
private fun SchedulingOptionTitleSection(
    details: HeaderDetails,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The copy fixes the font at 40sp with a 44sp line height, overriding the theme style's
        // own size. The colour is always white because the text is drawn over the image.
        Text(
            text = details.title,
            style = Theme.typography.antonTitle.copy(
                color = Theme.colors.alwaysWhite,
                fontSize = 40.sp,
                lineHeight = 44.sp
            )
        )
        Spacer(modifier = Modifier.height(space4))
        Text(
            text = details.description,
            style = Theme.typography.title.copy(
                color = Theme.colors.alwaysWhite
            )
        )
    }
}

@Composable
fun SchedulingOptionWithTabs(
    tab: ScheduleTypeTab?,
    onScheduleTypeSelected: (ScheduleTypeTab) -> Unit,
    discounts: RecurringDiscounts?,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes the image to the Box after the column is measured. The column's
        // height therefore sets the header height, and Crop trims the image to fit rather than
        // letting it stretch the header. A null contentDescription marks the image as decorative.
        Image(
            painter = painterResource(R.drawable.recurring_hero),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When content is null nothing is drawn here, and the title starts at the top with
            // only its 12-unit top padding.
            content?.invoke()

            Column(
                modifier = Modifier.padding(horizontal = space24),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SchedulingOptionTitleSection(
                    details = HeaderDetails(
                        title = stringResource(R.string.recurring_orders_schedule_it),
                        description = stringResource(R.string.recurring_orders_order_once)
                    ),
                    modifier = Modifier.padding(top = space12)
                )
                // A null tab is passed through as is. The caller's callback is handed over under
                // the name onOrderTypeSelected.
                ScheduleTypeTabs(
                    tab = tab,
                    discounts = discounts,
                    onOrderTypeSelected = onScheduleTypeSelected,
                    modifier = Modifier.padding(top = space16)
                )
                // Adds 16 units below the tabs so the image extends past them.
                Spacer(modifier = Modifier.height(space16))
            }
        }
    }
}
