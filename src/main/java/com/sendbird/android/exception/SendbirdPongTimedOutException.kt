package com.sendbird.android.exception

/**
 * Exception thrown when the WebSocket connection's Pong message times out.
 * This occurs when the WebSocket connection does not receive a Pong message within the expected time frame.
 * - Error code: 800120
 */
class SendbirdPongTimedOutException (additionalMessage: String, throwable: Throwable?) : SendbirdException(
    "Pong timed out. $additionalMessage", throwable, 800120
)
