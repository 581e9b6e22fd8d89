/*
 * Checked exception with a message and an optional underlying cause.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

class FlagRequestedBeforeInitException(
    message: String,
    cause: Throwable? = null) : Exception(message, cause)
