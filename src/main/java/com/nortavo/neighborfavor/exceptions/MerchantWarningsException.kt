/*
 * Prefixes the given text for a failed merchant warnings fetch and keeps an optional cause.
 */
package com.nortavo.neighborfavor.exceptions

class MerchantWarningsException(message: String, cause: Throwable? = null)
    : Exception("Get merchant warnings failed: $message", cause)
