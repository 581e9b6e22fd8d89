/*
 * Holds either no Pusher client yet, or a ready one.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.pusher.client.Pusher

sealed interface PusherConnectionState {
    data object NotReady : PusherConnectionState

    data class Ready(val pusher: Pusher) : PusherConnectionState
}
