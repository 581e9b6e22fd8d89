/*
 * Fetches a runner's contact for a favor and, when that contact has a non-empty Sendbird channel
 * URL, attaches the channel's last push message taken from ChatManager. Every other outcome
 * returns the repository result unchanged.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.brivodor.delivery.shared.chat.ChatManager
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.FetchRunnerContactUseCase

internal class FetchRunnerContactUseCaseImpl(
    private val favorTrackingRepository: FavorTrackingRepository,
    private val chatManager: ChatManager
) : FetchRunnerContactUseCase {

    override suspend fun invoke(
        favorId: String
    ): DataResult<ContactResponse> {
        val result = favorTrackingRepository.getRunnerContact(favorId)
        if (result !is DataResult.Success) {
            // Errors and any other non-Success result pass through untouched, so callers see the
            // repository's own failure.
            return result
        }
        val response = result.data
        val contact = response.contact
        val channelUrl = contact?.sendbird?.channelUrl

        // Without a contact or a usable channel URL, ChatManager is never queried and the original
        // Success is returned as-is.
        if (contact == null || channelUrl.isNullOrEmpty()) {
            return result
        }
        val lastPushMessage = chatManager.getLastPushMessage(channelUrl)
        val contactWithLastPushMessage = contact.copy(lastChatMessage = lastPushMessage)

        // A new Success is built because only copies carry lastChatMessage. The rest of the
        // response is unchanged.
        return DataResult.Success(response.copy(contact = contactWithLastPushMessage))
    }
}
