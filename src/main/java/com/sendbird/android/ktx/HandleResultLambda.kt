package com.sendbird.android.ktx

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.exception.unknownError

/**
 * Converts a callback-style (value, exception) pair into a [SendbirdResult]
 * and passes it to the [ResultHandler]. If both are null, an unknown error
 * with [errorMessage] is reported.
 */
@Suppress("FunctionName")
class HandleResultLambda<T>(
    private val errorMessage: String?,
    private val handler: ResultHandler<T>
) : (T?, SendbirdException?) -> Unit {
    override fun invoke(t: T?, e: SendbirdException?) {
        // The exception wins when both are non-null, so a value that comes with an error is
        // dropped. If both are null, an unknown error is reported.
        when {
            e != null -> handler.onResult(SendbirdResult.Failure(e))
            t != null -> handler.onResult(SendbirdResult.Success(t))
            else -> handler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
