/*
 * Merges the load callback's (list, exception) pair into one SendbirdResult for handleResult, so
 * each invoke produces exactly one onResult call.
 */
package com.sendbird.android.ktx.extension.message.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

class PreviousMessageListQueryLoadCallback(
    private val errorMessage: String,
    private val handleResult: ResultHandler
) : (Any?, SendbirdException?) -> Unit {
    override fun invoke(list: Any?, e: SendbirdException?) {
        // Checked before the list, so an error is reported even if some list also came back.
        if (e != null) {
            handleResult.onResult(SendbirdResult.Failure(e))
            return
        }
        if (list != null) {
            handleResult.onResult(SendbirdResult.Success(list))
        } else {
            // With both arguments null there is no real exception to forward, so
            // unknownError(errorMessage) supplies one for the Failure.
            handleResult.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
