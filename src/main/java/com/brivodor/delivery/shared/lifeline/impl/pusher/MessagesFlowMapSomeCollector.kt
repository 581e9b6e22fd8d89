/*
 * Unwraps each incoming Some and emits the value it holds to the downstream collector, one element
 * for one.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import arrow.core.Some

import kotlinx.coroutines.flow.FlowCollector

internal class MessagesFlowMapSomeCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Some<T>> {
    override suspend fun emit(value: Some<T>) {
        collector.emit(value.value)
    }
}
