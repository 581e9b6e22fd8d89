package com.brivodor.delivery.shared.lifeline.impl.pusher

/**
 * Thrown when a Pusher message is invalid.
 *
 * @param cause the underlying error.
 */
class InvalidPusherMessageException(cause: Throwable) : RuntimeException(cause)
