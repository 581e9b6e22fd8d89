/*
 * Adapts a callback taking a nullable poll list and a nullable exception into one SendbirdResult
 * for resultHandler, which must be assigned before the callback fires.
 */
package com.sendbird.android.ktx.extension.poll.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.poll.Poll

// Turns a callback's value and error into a SendbirdResult for the handler.
internal class PollListQueryNextHandler :
    (List<Poll>?, SendbirdException?) -> Unit {
    lateinit var resultHandler: ResultHandler<List<Poll>>
    lateinit var errorMessage: String

    override fun invoke(result: List<Poll>?, exception: SendbirdException?) {
        when {
            // Checked first: when both arguments are non-null, the list is dropped and a Failure
            // is reported.
            exception != null -> {
                resultHandler.onResult(SendbirdResult.Failure(exception))
            }
            // An empty list is still non-null, so it yields Success.
            result != null -> {
                resultHandler.onResult(SendbirdResult.Success(result))
            }
            else -> {
                resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
            }
        }
    }
}
