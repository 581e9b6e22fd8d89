/*
 * Fetches the pre-offboard response for a user and turns it into three values: the announcement
 * with its line breaks made plain, the preflight token, and an optional warning built from the
 * first preflight question. When the response has no meta, the token slot is empty and the warning
 * is null.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.nortavo.neighborfavor.data.favor.api.models.warning.Action as WarningAction
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement as WarningAnnouncement
import kotlinx.coroutines.flow.first

class PreOffboardUserUseCase(
    private val deleteAccountRepository: DeleteAccountRepository,
) {
    /**
     * Matching ignores case but only the exact form with no slash or space, so "A<BR>b" becomes
     * "A\nb" while "<br/>" is left unchanged.
     */
    private fun parseBrTags(text: String): String {
        return text.replace("<br>", "\n", ignoreCase = true)
    }

    suspend operator fun invoke(
        userId: String
    ): Triple<Announcement, String, WarningAnnouncement?> {
        // Only the first emission of the flow is used; a null body throws AccountDeleteException
        // with a fixed message.
        val preOffboardResponse = deleteAccountRepository.preOffboardUser(userId)
            .first().body() ?: throw AccountDeleteException("Unable to submit your request")
        
        // Replace <br> tags in the announcement description with newlines
        val parsedAnnouncement = preOffboardResponse.announcement.copy(
            description = parseBrTags(preOffboardResponse.announcement.description)
        )
        
        return preOffboardResponse.meta?.let {
            // first() throws NoSuchElementException if meta is present but the question list is
            // empty.
            val questionAnnouncement = it.offboardPreflight.questions.first().announcement
            val warningAnnouncement = WarningAnnouncement(
                title = questionAnnouncement.title,
                description = questionAnnouncement.description,
                iconUrl = questionAnnouncement.iconUrl,
                actions = questionAnnouncement.actions.orEmpty().map { action ->
                    WarningAction(
                        title = action.title,
                        type = action.type
                    )
                }
            )
            Triple(
                first = parsedAnnouncement,
                second = it.offboardPreflight.token,
                third = warningAnnouncement
            )
        } ?: Triple(parsedAnnouncement, "", null)
    }
}
