/*
 * Exception for chat channel failures, with an optional cause.
 */
package com.brivodor.delivery.shared.chat

class ChatChannelException(message: String?, cause: Throwable? = null) : Exception(message, cause)
