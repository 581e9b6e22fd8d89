/*
 * Exception whose constructor requires a message and an explicit, possibly null cause.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

class CweMapFetchException(message: String, cause: Throwable?) : Exception(message, cause)
