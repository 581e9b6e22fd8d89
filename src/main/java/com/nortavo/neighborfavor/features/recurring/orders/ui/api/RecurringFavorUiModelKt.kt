/*
 * Maps a RecurringOrder into a RecurringFavorUiModel: merchant name and cadence pass through as
 * literals, the item count picks a plural resource form, and the next-order text wraps the
 * formatted dropoff window start of the current instance.
 */
@file:JvmName("RecurringFavorUiModelKt")

package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModelQuantity
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun RecurringOrder.toRecurringFavorUiModel(): RecurringFavorUiModel {
    // A new formatter is built on each call with the default locale and time zone, so the
    // abbreviated month, day and 12-hour time with AM/PM follow device settings.
    return RecurringFavorUiModel(
        id = id,
        merchantName = StringModel.Literal(merchant.name),
        merchantImageUrl = merchant.imageUrl,
        cadenceDisplay = StringModel.Literal(cadence.display),
        itemsCountText = stringModelQuantity(
            R.plurals.my_favor_items,
            totalItemsCount
        ),
        nextOrderText = stringModel(
            R.string.my_favors_recurring_next_order,
            SimpleDateFormat(
                /* pattern = */ "MMM d, h:mm a",
                /* locale = */ Locale.getDefault()
            ).format(Date.from(currentInstance.dropoffWindow.startTime))
        )
    )
}
