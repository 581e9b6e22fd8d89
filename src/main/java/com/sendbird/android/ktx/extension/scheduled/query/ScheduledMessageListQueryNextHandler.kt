/*
 * Adapts a callback taking a nullable message list and a nullable exception into one
 * SendbirdResult for resultHandler; set both fields before handing this object over.
 */
package com.sendbird.android.ktx.extension.scheduled.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.message.BaseMessage

// Turns a callback's value and error into a SendbirdResult for the handler.
internal class ScheduledMessageListQueryNextHandler :
    (List<BaseMessage>?, SendbirdException?) -> Unit {
    lateinit var resultHandler: ResultHandler<List<BaseMessage>>
    /**
     * Read only when both callback arguments are null, so an unset value fails just in that case.
     */
    lateinit var errorMessage: String

    override fun invoke(result: List<BaseMessage>?, exception: SendbirdException?) {
        when {
            exception != null -> {
                resultHandler.onResult(SendbirdResult.Failure(exception))
            }
            // An empty list is non-null and so reports Success, not an error.
            result != null -> {
                resultHandler.onResult(SendbirdResult.Success(result))
            }
            else -> {
                resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
            }
        }
    }
}
