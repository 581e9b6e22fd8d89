/*
 * Converts getScheduledMessage's nullable message/exception callback pair into one SendbirdResult
 * and passes it to handler, so each call yields exactly one Success or Failure.
 */
package com.sendbird.android.ktx.extension.message

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.message.BaseMessage

/**
 * Result handler for getScheduledMessage
 * @suppress
 */
internal class BaseMessageGetScheduledMessageHandleResult(
    private val errorMessage: String,
    private val handler: ResultHandler<BaseMessage>
) : (BaseMessage?, SendbirdException?) -> Unit {
    override fun invoke(p1: BaseMessage?, p2: SendbirdException?) {
        when {
            // Checking the exception first means a non-null error always produces Failure, even if
            // p1 is also set.
            p2 != null -> handler.onResult(SendbirdResult.Failure(p2))
            // A null message with a null error is not treated as success; it falls through to the
            // failure built from errorMessage.
            p1 != null -> handler.onResult(SendbirdResult.Success(p1))
            else -> handler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
