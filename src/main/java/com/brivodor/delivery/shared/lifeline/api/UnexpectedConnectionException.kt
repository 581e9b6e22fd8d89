/*
 * Unchecked exception that only wraps an underlying cause, which may be null.
 */
package com.brivodor.delivery.shared.lifeline.api

class UnexpectedConnectionException(cause: Throwable?) : RuntimeException(cause)
