/*
 * Turns the callback pair of a nullable operator User list and a nullable SendbirdException into
 * one SendbirdResult, which is delivered to resultHandler.
 */
package com.sendbird.android.ktx.extension.user.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.user.User

private class OperatorListQueryNextResultHandler : Function2<List<User>?, SendbirdException?, Unit> {

    private lateinit var resultHandler: ResultHandler<List<User>>
    private lateinit var errorMessage: String

    override fun invoke(result: List<User>?, exception: SendbirdException?) {
        // The branch order matters: the exception is checked first, so it wins over a list that
        // arrived with it. Both null gives a Failure made by unknownError from errorMessage.
        when {
            exception != null -> resultHandler.onResult(SendbirdResult.Failure(exception))
            result != null -> resultHandler.onResult(SendbirdResult.Success(result))
            else -> resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
