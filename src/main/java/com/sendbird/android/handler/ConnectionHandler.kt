package com.sendbird.android.handler

import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.User

/**
 * An interface that handles WebSocket events.
 */
interface ConnectionHandler {
    /**
     * A callback that is called when the connection is made without errors.
     *
     * @param user The [User] who is connected to the Sendbird server.
     */
    fun onConnected(user: User)

    /**
     * A callback that is called when the connection has been closed.
     *
     * @param user The [User] who is disconnected from the Sendbird server.
     */
    fun onDisconnected(user: User)

    /**
     * A callback that is called when a user is trying to reconnect after the user is disconnected.
     */
    fun onReconnectStarted()

    /**
     * A callback that is called when reconnection attempts were successful.
     */
    fun onReconnectSucceeded()

    /**
     * A callback that is called when reconnection attempts have all failed.
     */
    fun onReconnectFailed()

    /**
     * A callback that is called when the connection is delayed.
     *
     * @param retryAfter The time to wait before the connection is retried.
     */
    fun onConnectionDelayed(retryAfter: Long) {}
}

// internal function
internal fun ConnectionHandler.toAuthConnectionHandler() = object : AuthConnectionHandler() {
    // The auth layer reports only a user id, so the User handed to the public handler is built
    // from that id alone. runOnThreadOption is keyed by this handler, so every callback below is
    // delivered the same way.
    override fun onConnected(userId: String) =
        runOnThreadOption(this@toAuthConnectionHandler) {
            this@toAuthConnectionHandler.onConnected(User(userId))
        }

    override fun onDisconnected(userId: String) =
        runOnThreadOption(this@toAuthConnectionHandler) {
            this@toAuthConnectionHandler.onDisconnected(User(userId))
        }

    override fun onReconnectStarted() =
        runOnThreadOption(this@toAuthConnectionHandler) { this@toAuthConnectionHandler.onReconnectStarted() }

    override fun onReconnectSucceeded() =
        runOnThreadOption(this@toAuthConnectionHandler) { this@toAuthConnectionHandler.onReconnectSucceeded() }

    override fun onReconnectFailed() =
        runOnThreadOption(this@toAuthConnectionHandler) { this@toAuthConnectionHandler.onReconnectFailed() }

    // If onConnectionDelayed is not overridden, the interface default makes this a no-op.
    // retryAfter is passed through unchanged.
    override fun onConnectionDelayed(retryAfter: Long) =
        runOnThreadOption(this@toAuthConnectionHandler) { this@toAuthConnectionHandler.onConnectionDelayed(retryAfter) }
}
