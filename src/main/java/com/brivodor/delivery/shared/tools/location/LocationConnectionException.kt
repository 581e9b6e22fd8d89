/*
 * A runtime exception for a location connection failure, with a message and an optional cause.
 */
package com.brivodor.delivery.shared.tools.location

class LocationConnectionException(
    message: String,
    cause: Throwable?
) : RuntimeException(message, cause)
