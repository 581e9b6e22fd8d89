/*
 * An exception that carries a message, an optional cause and a retryAfter value.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

data class CweNotReadyException(
    override val message: String,
    override val cause: Throwable?,
    val retryAfter: Int
): Exception(message, cause)
