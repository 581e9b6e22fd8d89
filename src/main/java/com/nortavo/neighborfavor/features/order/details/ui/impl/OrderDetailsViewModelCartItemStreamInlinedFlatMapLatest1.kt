/*
 * Builds the cart item rows for a pair of cart id and refresh count, then forwards every value of
 * the resulting flow to this collector.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Any?>.emitCartItemRows(
    viewModel: OrderDetailsViewModel,
    quickAddManager: QuickAddManager,
    pair: Pair<AsyncModel<CartId>, Int>,
) {
    val cartId = pair.first
    val refreshEpoch = pair.second
    val rows = viewModel.buildCartItemRows(cartId, quickAddManager, refreshEpoch)
    // Returns only after the rows flow completes, emitting its values in order.
    emitAll(rows)
}
