/*
 * A runtime exception whose message is required and whose cause defaults to null.
 */
package com.brivodor.delivery.shared.tools.location

class LocationPermissionRequiredException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
