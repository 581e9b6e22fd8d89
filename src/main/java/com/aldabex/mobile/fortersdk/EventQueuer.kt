/*
 * Marks an event as in process, collects and finishes it, then adds it to the shared buffer. The
 * add happens only when the client is active and the buffer accepts the event and has room.
 * Cacheable Reportable events are persisted before they are buffered.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.SDKLogger

internal class EventQueuer(
    val context: Context,
    val buffer: EventBuffer,
    val eventFlow: EventApiBenchmark
) {
    @Suppress("NestedBlockDepth")
    internal suspend fun queueEvent(
        event: AldabexEvent
    ): Boolean {
        eventFlow.state.value = EventInProcess(event)
        // Returns false only here. Every later outcome, including a full buffer or a caught
        // exception, returns true.
        if (!event.shouldSend()) {
            return false
        }
        event.collect(context)
        event.finish()
        try {
            val aldabexClient = AldabexClient.instance
            if (aldabexClient.isActive() && EventBuffer.accepts(event)) {
                val config = aldabexClient.getConfiguration()
                // With a maximum of 100 and 100 events already buffered, the event is discarded
                // without any state update.
                if (config != null && buffer.events.size < config.getBufferMaxEvents()) {
                    if (config.shouldCacheEvents() && event is Reportable) {
                        if (event.shouldDrop()) {
                            // Dropped events are reported on the buffer's eventFlow, not on this
                            // class's.
                            buffer.eventFlow.state.value = EventDropped(event)
                        } else {
                            EventSerializer.persist(event)
                            buffer.events.add(event)
                        }
                    } else {
                        buffer.events.add(event)
                    }
                }
            }
        } catch (e: Exception) {
            SDKLogger.e("EventsBuffer", "Failed to queueEvent", e)
        }

        return true
    }
}
