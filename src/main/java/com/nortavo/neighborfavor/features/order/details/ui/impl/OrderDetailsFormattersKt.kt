@file:JvmName("OrderDetailsFormattersKt")

package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

/**
 * [StringModel] factory for the ITEMS-header cadence line.
 *
 * Pairs [cadenceDisplay] with an items label, choosing
 * [R.string.order_details_items_cadence_line_one] for a single item and
 * [R.string.order_details_items_cadence_line_other] otherwise.
 */
internal fun formatItemsCadenceLine(
    itemCount: Int,
    cadenceDisplay: String
): StringModel =
    stringModel(
        if (itemCount == 1) {
            // Only a count of exactly 1 picks the singular string; zero and all other counts use
            // the plural. The count and cadence fill the format arguments.
            R.string.order_details_items_cadence_line_one
        } else {
            R.string.order_details_items_cadence_line_other
        },
        itemCount,
        cadenceDisplay
    )
