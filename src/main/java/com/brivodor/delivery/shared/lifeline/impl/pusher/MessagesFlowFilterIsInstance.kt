/*
 * Wraps an upstream flow so that collecting it delivers only active channel subscription states
 * downstream, dropping every other value.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesFlowFilterIsInstance(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(MessagesFlowFilterIsInstanceCollector(collector))
}
