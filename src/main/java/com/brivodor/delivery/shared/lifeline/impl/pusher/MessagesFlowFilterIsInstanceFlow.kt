/*
 * Wraps a flow of Option values so that each collect routes the source's elements through a
 * MessagesFlowFilterIsInstanceSomeCollector built around the caller's collector.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import arrow.core.Option
import arrow.core.Some

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesFlowFilterIsInstanceFlow<T>(
    private val source: Flow<Option<T>>,
) : Flow<Some<T>> {
    override suspend fun collect(collector: FlowCollector<Some<T>>) {
        source.collect(MessagesFlowFilterIsInstanceSomeCollector(collector))
    }
}
