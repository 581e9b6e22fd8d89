/*
 * Unchecked error whose message combines an optional Pusher error code with text.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

class PusherConnectionException(
    code: String?,
    message: String,
    cause: Throwable?
) : RuntimeException("Received pusher connection error: code $code - $message", cause)
