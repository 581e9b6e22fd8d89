/*
 * An internal exception type that pairs a message with its underlying cause.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

internal class ErrorWhileProcessingObjectFlagException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
