/*
 * Declares the suspending calls the help feature uses to load profile help topics, a favor's help
 * topic or details, and an auth JWT, each returning its payload wrapped in DataResult.
 */
package com.nortavo.neighborfavor.features.help.data.api

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.help.data.api.models.AuthJwtDto
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicDetails
import com.nortavo.neighborfavor.features.help.data.api.models.ProfileHelp

interface HelpRepository {
    suspend fun getProfileHelpTopics(customerId: String): DataResult<ProfileHelp>
    suspend fun getFavorHelpTopic(favorId: String, topicId: String): DataResult<HelpTopic>
    /**
     * Unlike the other calls, this result may carry null details, so callers must handle an empty
     * payload.
     */
    suspend fun getFavorDetails(favorId: String): DataResult<HelpTopicDetails?>
    suspend fun getAuthJwt(): DataResult<AuthJwtDto>
}
