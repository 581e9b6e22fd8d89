/*
 * Receives realtime messages, runs the mapper on each one and forwards the outcome downstream as
 * an Option.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import arrow.core.None
import arrow.core.Option
import arrow.core.toOption

import com.brivodor.delivery.shared.lifeline.api.RealtimeMessage

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MessagesFlowMapParseCollector<T>(
    private val collector: FlowCollector<Option<T>>,
    private val mapper: (RealtimeMessage) -> T?,
) : FlowCollector<RealtimeMessage> {
    override suspend fun emit(value: RealtimeMessage) {
        val parsed = try {
            // A null result from the mapper becomes None, so downstream gets exactly one element
            // for every incoming message.
            mapper(value).toOption()
        } catch (error: Throwable) {
            // A throwing mapper is logged and turned into None, so one bad payload does not end
            // collection of the source.
            Timber.e(error, "Failed to parse lifeline message payload")
            None
        }
        collector.emit(parsed)
    }
}
