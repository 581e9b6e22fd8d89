package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the scheduled delivery time of every cart state from the source.
class ScheduledTimeMapFlow<T> (
    private val source: Flow<T>,
) : Flow<ScheduledTime?> {
    /**
     * The source must emit only CartState.Success values, for example through CartStateFilterFlow;
     * any other value fails the collection.
     */
    override suspend fun collect(collector: FlowCollector<ScheduledTime?>) {
        source.collect(ScheduledTimeMapCollector(collector))
    }
}
