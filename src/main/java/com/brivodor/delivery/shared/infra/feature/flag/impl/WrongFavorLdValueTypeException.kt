/*
 * Declares an exception type with a required message and an optional cause.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

class WrongFavorLdValueTypeException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
