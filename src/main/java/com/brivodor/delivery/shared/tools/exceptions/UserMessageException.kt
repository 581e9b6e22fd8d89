/*
 * Wraps a cause and lets subclasses turn it into a user-facing StringModel by overriding
 * getUserMessageFromCause. That method runs once, lazily and under a lock, and a null result is
 * cached too. userMessageOrDefault then returns the cached message, or the given fallback when it
 * is null.
 */
package com.brivodor.delivery.shared.tools.exceptions

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

open class UserMessageException(
    cause: Throwable
) : Exception(cause) {

    private val userMessage: StringModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getUserMessageFromCause()
    }

    fun userMessageOrDefault(
        fallbackMessage: StringModel
    ): StringModel {
        return userMessage ?: fallbackMessage
    }

    protected open fun getUserMessageFromCause(): StringModel? {
        return null
    }
}
