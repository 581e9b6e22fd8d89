/*
 * Converts the poll-creation callback's (poll, exception) pair into one SendbirdResult for
 * handleResult, so each invoke makes exactly one onResult call.
 */
package com.sendbird.android.ktx.extension.poll

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

class PollCreateResultHandler(
    private val errorMessage: String,
    private val handleResult: ResultHandler
) : (Any?, SendbirdException?) -> Unit {
    override fun invoke(poll: Any?, e: SendbirdException?) {
        // The error takes priority, so a poll returned alongside an exception is discarded.
        if (e != null) {
            handleResult.onResult(SendbirdResult.Failure(e))
            return
        }
        if (poll != null) {
            handleResult.onResult(SendbirdResult.Success(poll))
        } else {
            // Both null: no poll and no error, so a Failure is made from errorMessage through
            // unknownError.
            handleResult.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
