/*
 * Wraps a flow of Result values; collecting it runs MessagesMapCollector, so values arrive
 * unwrapped and the first failure is thrown.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesMapFlow(private val upstream: Flow<Result<Any?>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(MessagesMapCollector(collector))
}
