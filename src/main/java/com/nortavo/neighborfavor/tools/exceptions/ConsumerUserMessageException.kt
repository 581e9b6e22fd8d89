/*
 * Wraps a failure so that socket timeouts and unknown hosts show the internet error string, while
 * every other cause uses the parent's mapping. Equality compares the message, then the cause's
 * class and message.
 */
package com.nortavo.neighborfavor.tools.exceptions

import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ConsumerUserMessageException(cause: Throwable) : UserMessageException(cause) {

    override fun getUserMessageFromCause(): StringModel? {
        return when (cause) {
            is SocketTimeoutException, is UnknownHostException -> {
                stringModel(R.string.error_internet)
            }
            else -> {
                super.getUserMessageFromCause()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumerUserMessageException) return false
        if (message != other.message) return false
        // The same cause instance matches at once. Otherwise the causes must share both class and
        // message, so two separate timeouts with equal text count as equal.
        if (cause === other.cause) return true
        if (cause?.javaClass != other.cause?.javaClass) return false
        if (cause?.message != other.cause?.message) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only this class and the cause's class, both of which equal objects share,
        // so it stays consistent with equals.
        var result = this.javaClass.hashCode()
        result = 31 * result + cause?.javaClass.hashCode()
        return result
    }
}
