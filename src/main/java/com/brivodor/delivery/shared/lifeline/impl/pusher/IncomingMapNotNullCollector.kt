package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.api.RealtimeMessage
import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

// Parses each Pusher event off the main thread and forwards only successfully parsed messages.
class IncomingMapNotNullCollector<T>(private val collector: FlowCollector<RealtimeMessage>, private val pusher: LifelinePusherImpl) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Parsing runs on Dispatchers.Default, but the emit stays outside withContext so
        // downstream receives it in its own context. Events that yield null are skipped.
        val parsed = withContext(Dispatchers.Default) {
            IncomingParser(pusher, value as PusherEvent).parse()
        } ?: return
        collector.emit(parsed)
    }
}
