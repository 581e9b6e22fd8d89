/*
 * A FlowCollector used by OrderDetailsFilterFlow3 that passes only successful results on to the
 * wrapped collector.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only [AsyncModel.Success] values downstream. */
internal class OrderDetailsFilterCollector3<T>(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every other value, including null, is dropped silently.
        if (value is AsyncModel.Success<*>) downstream.emit(value)
    }
}
