/*
 * Start hook for a shared message flow that only writes a debug log naming the message type and
 * channel.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import timber.log.Timber

internal fun messagesFlowOnStart(
    messageType: String,
    channel: String,
) {
    Timber.d(
        "Shared flow of inbound '$messageType' messages from $channel channel is active",
    )
}
