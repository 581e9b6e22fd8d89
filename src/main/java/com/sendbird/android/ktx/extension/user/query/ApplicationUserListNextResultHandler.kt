/*
 * Turns a (list, exception) callback pair into one SendbirdResult and passes it to resultHandler.
 */
package com.sendbird.android.ktx.extension.user.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

/** @suppress */
internal class ApplicationUserListNextResultHandler<T : Any>(
    private val errorMessage: String,
    private val resultHandler: ResultHandler<T>
) : Function2<T?, SendbirdException?, Unit> {
    /**
     * The exception is checked first, so if list and e are both non-null only Failure(e) is sent;
     * an empty list is still a Success, and (null, null) becomes a Failure built from
     * errorMessage.
     */
    override fun invoke(list: T?, e: SendbirdException?) {
        when {
            e != null -> resultHandler.onResult(SendbirdResult.Failure(e))
            list != null -> resultHandler.onResult(SendbirdResult.Success(list))
            else -> resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
