/*
 * Cold flow that parses realtime messages with the given mapper. Each collect starts a fresh
 * collection of source and routes every message through MessagesFlowMapParseCollector.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import arrow.core.Option

import com.brivodor.delivery.shared.lifeline.api.RealtimeMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesFlowMapParseFlow<T>(
    private val source: Flow<RealtimeMessage>,
    private val mapper: (value: RealtimeMessage) -> T?,
) : Flow<Option<T>> {
    override suspend fun collect(collector: FlowCollector<Option<T>>) {
        source.collect(MessagesFlowMapParseCollector(collector, mapper))
    }
}
