/*
 * Folds the callback pair of a nullable muted-user list and a nullable SendbirdException into one
 * SendbirdResult, which is passed to resultHandler, so the receiver sees exactly one outcome per
 * call.
 */
package com.sendbird.android.ktx.extension.user.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.user.RestrictedUser

private class MutedUserListQueryNextResultHandler :
    Function2<List<RestrictedUser>?, SendbirdException?, Unit> {

    private lateinit var resultHandler: ResultHandler<List<RestrictedUser>>
    private lateinit var errorMessage: String

    override fun invoke(result: List<RestrictedUser>?, exception: SendbirdException?) {
        // The exception wins even when a list also arrived. A null list with no exception becomes
        // a Failure built from errorMessage.
        when {
            exception != null -> resultHandler.onResult(SendbirdResult.Failure(exception))
            result != null -> resultHandler.onResult(SendbirdResult.Success(result))
            else -> resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
