/*
 * Converts the loadNext callback's nullable messages and exception into one SendbirdResult for the
 * wrapped ResultHandler, so downstream code handles a sealed success or failure instead of two
 * nullable values.
 */
package com.sendbird.android.ktx.extension.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionLoadNextResultHandler(
    private val errorMessage: String,
    private val resultHandler: ResultHandler<List<BaseMessage>>
) : (List<BaseMessage>?, SendbirdException?) -> Unit {
    override operator fun invoke(messages: List<BaseMessage>?, exception: SendbirdException?) {
        when {
            // The exception takes precedence: (listOf(m1, m2), e) still reports Failure(e).
            exception != null -> resultHandler.onResult(SendbirdResult.Failure(exception))
            // Empty lists pass as Success; only both-null falls through to the errorMessage
            // failure built by unknownError.
            messages != null -> resultHandler.onResult(SendbirdResult.Success(messages))
            else -> resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
