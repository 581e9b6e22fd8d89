/*
 * Wraps each HelpService call in a DataResult, so callers get Success holding the parsed body, or
 * Error holding whatever was thrown, instead of an exception. Every method has the same shape:
 * await the suspend call, wrap its return value, and on failure wrap the Throwable. No state is
 * kept between calls.
 */
package com.nortavo.neighborfavor.features.help.data.impl

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import com.nortavo.neighborfavor.features.help.data.api.models.AuthJwtDto
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicDetails
import com.nortavo.neighborfavor.features.help.data.api.models.ProfileHelp

internal class HelpRepositoryImpl(
    private val helpService: HelpService,
) : HelpRepository {
    override suspend fun getFavorHelpTopic(
        favorId: String,
        topicId: String
    ): DataResult<HelpTopic> =
        try {
            DataResult.Success(helpService.getFavorHelpTopic(favorId = favorId, topicId = topicId))
        } catch (e: Throwable) {
            DataResult.Error(exception = e)
        }

    override suspend fun getProfileHelpTopics(customerId: String): DataResult<ProfileHelp> =
        try {
            DataResult.Success(helpService.getProfileHelpTopics(customerId = customerId))
        } catch (e: Throwable) {
            DataResult.Error(exception = e)
        }

    override suspend fun getFavorDetails(favorId: String): DataResult<HelpTopicDetails> =
        try {
            DataResult.Success(helpService.getFavorHelpDetails(favorId = favorId))
        } catch (e: Throwable) {
            DataResult.Error(exception = e)
        }

    /**
     * Takes no arguments, since the service posts with no request body.
     */
    override suspend fun getAuthJwt(): DataResult<AuthJwtDto> =
        try {
            DataResult.Success(helpService.tokenExchange())
        } catch (e: Throwable) {
            DataResult.Error(exception = e)
        }

    companion object
}
