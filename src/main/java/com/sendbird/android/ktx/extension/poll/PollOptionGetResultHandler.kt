/*
 * Folds the (pollOption, exception) callback pair into one SendbirdResult for handleResult, so
 * each invoke makes exactly one onResult call.
 */
package com.sendbird.android.ktx.extension.poll

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

class PollOptionGetResultHandler(
    private val errorMessage: String,
    private val handleResult: ResultHandler
) : (Any?, SendbirdException?) -> Unit {
    override fun invoke(pollOption: Any?, e: SendbirdException?) {
        // The exception is tested before the option, so an error always yields Failure, even if
        // pollOption is non-null.
        if (e != null) {
            handleResult.onResult(SendbirdResult.Failure(e))
            return
        }
        if (pollOption != null) {
            handleResult.onResult(SendbirdResult.Success(pollOption))
        } else {
            // With both arguments null, the Failure is built from errorMessage via unknownError,
            // so handleResult still gets a definite result.
            handleResult.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
