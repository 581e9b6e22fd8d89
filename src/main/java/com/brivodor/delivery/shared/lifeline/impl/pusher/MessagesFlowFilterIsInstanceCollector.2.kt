package com.brivodor.delivery.shared.lifeline.impl.pusher

import arrow.core.Option
import arrow.core.Some

import kotlinx.coroutines.flow.FlowCollector

internal class MessagesFlowFilterIsInstanceCollector<T>(
    private val collector: FlowCollector<Some<T>>,
) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        // None values are dropped without a trace; only Some reaches the downstream collector.
        when (value) {
            is Some -> collector.emit(value)
            else -> Unit
        }
    }
}
