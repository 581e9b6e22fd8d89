/*
 * Exception for chat connection failures, with an optional cause.
 */
package com.brivodor.delivery.shared.chat

class ChatConnectionException(message: String?, cause: Throwable? = null) : Exception(message, cause)
