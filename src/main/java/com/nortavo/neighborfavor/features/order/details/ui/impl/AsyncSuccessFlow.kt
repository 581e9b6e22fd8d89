/*
 * Builds a cold flow that wraps source. Each call to collect collects source again through a new
 * AsyncSuccessCollector, so no filtering state is shared between collections.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [source] so that it only emits [AsyncModel.Success] values.
 */
internal class AsyncSuccessFlow<T : Any>(
    private val source: Flow<AsyncModel<T>>,
) : Flow<AsyncModel.Success<T>> {
    override suspend fun collect(collector: FlowCollector<AsyncModel.Success<T>>) {
        source.collect(AsyncSuccessCollector(collector))
    }
}
