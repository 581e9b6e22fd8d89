/*
 * Removes the Some wrapper from every source element by handing each collection to a
 * MessagesFlowMapSomeCollector around the caller's collector.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import arrow.core.Some

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesFlowMapSomeFlow<T>(
    private val source: Flow<Some<T>>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(MessagesFlowMapSomeCollector(collector))
    }
}
