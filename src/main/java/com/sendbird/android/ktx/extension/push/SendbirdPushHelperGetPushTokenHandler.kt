/*
 * Adapts a callback taking a nullable token string and a nullable exception into one
 * SendbirdResult for resultHandler; both fields must be set before the callback fires.
 */
package com.sendbird.android.ktx.extension.push

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

// Turns a callback's value and error into a SendbirdResult for the handler.
internal class SendbirdPushHelperGetPushTokenHandler :
    (String?, SendbirdException?) -> Unit {
    lateinit var resultHandler: ResultHandler<String>
    lateinit var errorMessage: String

    override fun invoke(result: String?, exception: SendbirdException?) {
        when {
            // Checked first, so an exception wins even if a token also arrived.
            exception != null -> {
                resultHandler.onResult(SendbirdResult.Failure(exception))
            }
            result != null -> {
                resultHandler.onResult(SendbirdResult.Success(result))
            }
            else -> {
                // Neither argument is present, so the Failure is built by unknownError from
                // errorMessage.
                resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
            }
        }
    }
}
