/*
 * Holds display-ready values for one recurring order row, with every text kept as a StringModel
 * rather than a plain string.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class RecurringFavorUiModel(
    val id: String,
    val merchantName: StringModel,
    val merchantImageUrl: String,
    val cadenceDisplay: StringModel,
    val itemsCountText: StringModel,
    val nextOrderText: StringModel,
)
