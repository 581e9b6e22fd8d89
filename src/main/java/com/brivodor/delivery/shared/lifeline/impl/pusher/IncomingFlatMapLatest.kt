package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.api.RealtimeMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches the downstream collector to the events of the latest active channel subscription.
class IncomingFlatMapLatest<T>(private val pusher: LifelinePusherImpl, private val messageType: String) {
    suspend operator fun invoke(collector: FlowCollector<RealtimeMessage>, value: T) {
        // The cast throws ClassCastException for any other state, so the upstream must already
        // hold only Active values.
        value as LifelinePusherImpl.ChannelSubscriptionState.Active
        collector.emitAll(pusher.events(value, messageType))
    }
}
