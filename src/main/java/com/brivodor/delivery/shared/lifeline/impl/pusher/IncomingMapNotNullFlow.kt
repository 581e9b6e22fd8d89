/*
 * Adapts an upstream flow of Pusher events into RealtimeMessage values: collecting it wraps the
 * downstream collector so each event is parsed, and unparseable events are skipped.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.api.RealtimeMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncomingMapNotNullFlow<T>(private val upstream: Flow<T>, private val pusher: LifelinePusherImpl) : Flow<RealtimeMessage> {
    override suspend fun collect(collector: FlowCollector<RealtimeMessage>) =
        upstream.collect(IncomingMapNotNullCollector(collector, pusher))
}
