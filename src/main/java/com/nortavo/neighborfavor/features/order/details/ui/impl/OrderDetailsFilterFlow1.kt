/*
 * Wraps a flow so that collecting it routes each upstream value through
 * OrderDetailsFilterCollector1 before the caller sees it.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun <T> OrderDetailsFilterFlow1(flow: Flow<Any?>): Flow<Any?> = object : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(OrderDetailsFilterCollector1<T>(collector))
    }
}
