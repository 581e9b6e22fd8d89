package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.Feedback

/**
 * A handler that receives the result of a feedback request.
 */
@Deprecated("This is deprecated and will be removed in next major version update.")
fun interface FeedbackHandler {
    /**
     * A callback when a feedback is submitted.
     *
     * @param feedback A feedback object in a message interacted by users.
     */
    fun onResult(feedback: Feedback?, e: SendbirdException?)
}
