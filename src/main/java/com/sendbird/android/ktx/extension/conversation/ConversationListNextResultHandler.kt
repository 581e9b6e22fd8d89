/*
 * Folds a nullable list/exception callback pair from the conversation list query into one
 * SendbirdResult and passes it to handler.
 */
package com.sendbird.android.ktx.extension.conversation

import com.sendbird.android.aiagent.conversation.Conversation
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

/**
 * Result handler for [ConversationListQuery.next]
 * @suppress
 */
internal class ConversationListNextResultHandler(
    private val errorMessage: String,
    private val handler: ResultHandler<List<Conversation>>,
) : (List<Conversation>?, SendbirdException?) -> Unit {
    override fun invoke(p1: List<Conversation>?, p2: SendbirdException?) {
        when {
            // The exception takes priority, so a call that delivers both a list and an error
            // yields Failure.
            p2 != null -> handler.onResult(SendbirdResult.Failure(p2))
            // An empty list is still non-null and yields Success; only a call where both arguments
            // are null reaches the failure that unknownError builds from errorMessage.
            p1 != null -> handler.onResult(SendbirdResult.Success(p1))
            else -> handler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
