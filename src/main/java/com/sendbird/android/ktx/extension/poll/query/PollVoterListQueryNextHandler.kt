/*
 * Folds a nullable voter list and a nullable exception from a callback into a single
 * SendbirdResult for resultHandler; assign resultHandler and errorMessage first.
 */
package com.sendbird.android.ktx.extension.poll.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.user.User

// Turns a callback's value and error into a SendbirdResult for the handler.
internal class PollVoterListQueryNextHandler :
    (List<User>?, SendbirdException?) -> Unit {
    lateinit var resultHandler: ResultHandler<List<User>>
    lateinit var errorMessage: String

    override fun invoke(result: List<User>?, exception: SendbirdException?) {
        when {
            // The exception takes priority, so a list arriving with it is ignored.
            exception != null -> {
                resultHandler.onResult(SendbirdResult.Failure(exception))
            }
            result != null -> {
                resultHandler.onResult(SendbirdResult.Success(result))
            }
            else -> {
                // Both arguments are null, so a Failure built by unknownError from errorMessage is
                // reported.
                resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
            }
        }
    }
}
