/*
 * Completion hook for a shared message flow: it logs that the flow ended and forgets its entry in
 * activeMessageStreams.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import kotlinx.coroutines.sync.withLock

import timber.log.Timber

internal suspend fun LifelinePusherImpl.messagesFlowOnCompletion(
    messageType: String,
    channel: String,
) {
    Timber.d(
        "Shared flow of inbound '$messageType' messages from $channel channel has been completed",
    )
    // The key is built from channel and message type, and the removal happens while holding lock.
    lock.withLock {
        activeMessageStreams.remove(activeMessageStreamKey(channel, messageType))
    }
}
