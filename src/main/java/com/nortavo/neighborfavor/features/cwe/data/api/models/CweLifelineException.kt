/*
 * Exception carrying a message and an optional cause, told apart by its type.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

class CweLifelineException(message: String, cause: Throwable? = null) : Exception(message, cause)
