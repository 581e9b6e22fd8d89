/*
 * An exception that carries a message and an optional cause, which defaults to null.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

class CwePayException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
