/*
 * Turns a (value, exception) callback pair from a metadata update into one SendbirdResult and
 * passes it to resultHandler.
 */
package com.sendbird.android.ktx.extension.user

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

/** @suppress */
internal class UpdateMetaDataResultHandler<T : Any>(
    private val errorMessage: String,
    private val resultHandler: ResultHandler<T>
) : Function2<T?, SendbirdException?, Unit> {
    /**
     * The exception is checked first, so if both are non-null only Failure(e) is sent; (null,
     * null) becomes a Failure built from errorMessage, and every call sends exactly one result.
     */
    override fun invoke(updatedMetaData: T?, e: SendbirdException?) {
        when {
            e != null -> resultHandler.onResult(SendbirdResult.Failure(e))
            updatedMetaData != null -> resultHandler.onResult(SendbirdResult.Success(updatedMetaData))
            else -> resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
