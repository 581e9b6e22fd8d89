/*
 * Converts submitFeedback's nullable Feedback/exception callback pair into a single SendbirdResult
 * of Feedback and delivers it to handler.
 */
package com.sendbird.android.ktx.extension.message

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import com.sendbird.android.message.Feedback

/**
 * Result handler for submitFeedback
 * @suppress
 */
internal class BaseMessageSubmitFeedbackHandleResult(
    private val errorMessage: String,
    private val handler: ResultHandler<Feedback>
) : (Feedback?, SendbirdException?) -> Unit {
    override fun invoke(p1: Feedback?, p2: SendbirdException?) {
        when {
            // The error check comes first, so the pair (feedback, error) reports Failure and the
            // feedback is dropped.
            p2 != null -> handler.onResult(SendbirdResult.Failure(p2))
            // When both arguments are null, handler still receives exactly one result: a failure
            // created by unknownError from errorMessage.
            p1 != null -> handler.onResult(SendbirdResult.Success(p1))
            else -> handler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
