/*
 * Runtime exception carrying a message and an optional underlying cause.
 */
package com.brivodor.delivery.shared.tools.location

class UnknownLocationTrackerFailure(
    message: String,
    cause: Throwable?,
) : RuntimeException(message, cause)
