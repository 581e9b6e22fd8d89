/*
 * A failed Result throws from emit, which ends collection of the upstream flow and propagates the
 * exception to whoever collects.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import kotlinx.coroutines.flow.FlowCollector

// Unwraps each result, rethrowing its failure.
class MessagesMapCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) = collector.emit(value.getOrThrow())
}
