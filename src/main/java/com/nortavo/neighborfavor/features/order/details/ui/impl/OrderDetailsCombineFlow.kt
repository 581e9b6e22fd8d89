package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the order, address, payment and two order item list flows, followed by a sixth flow that
 * only has to hold a value, into a single flow of [AsyncModel] containing
 * [OrderDetailsViewModel.OrderDetailsContent].
 *
 * This function applies a transformation to the combined input models, handling loading, error,
 * and idle states, and ensures the final result is an [AsyncModel] reflecting the overall state
 * of the combined operations.
 */
@Suppress("FunctionName")
internal fun OrderDetailsCombineFlow(
    vararg flows: Flow<Any>,
): Flow<AsyncModel<OrderDetailsViewModel.OrderDetailsContent>> = combine(*flows) { models -> combineOrderDetails(models) }
