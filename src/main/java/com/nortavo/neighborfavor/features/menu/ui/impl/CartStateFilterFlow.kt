/*
 * Each collect call collects the source anew, passing its values through CartStateFilterCollector.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartStateFilterFlow <T> (
    private val source: Flow<T>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(CartStateFilterCollector(collector))
    }
}
