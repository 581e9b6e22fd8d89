package com.brivodor.delivery.shared.lifeline.api

/**
 * Thrown when Pusher channel authorization failed due to any network or business error.
 *
 * @param cause the underlying error which caused the failure.
 */
class ChannelAuthorizationException(message: String?, cause: Throwable?) :
  RuntimeException(message, cause)
