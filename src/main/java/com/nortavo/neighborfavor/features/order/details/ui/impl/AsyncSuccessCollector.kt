/*
 * Forwards only AsyncModel.Success values to the wrapped collector. Every other AsyncModel state
 * is dropped without any signal, so the downstream collector sees only data.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.FlowCollector

internal class AsyncSuccessCollector<T : Any>(
    private val collector: FlowCollector<AsyncModel.Success<T>>,
) : FlowCollector<AsyncModel<T>> {
    override suspend fun emit(value: AsyncModel<T>) {
        if (value is AsyncModel.Success<T>) {
            collector.emit(value)
        }
    }
}
