/*
 * Wraps three help-service calls so that callers get a DataResult instead of an exception: each
 * returned value becomes Success and any Throwable becomes Error.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors

import com.nortavo.neighborfavor.io.net.favor.models.HelpTopic
import com.nortavo.neighborfavor.io.net.favor.models.InAppHelp
import com.nortavo.neighborfavor.io.net.favor.models.ProfileHelp
import com.nortavo.neighborfavor.network.service.HelpService
import com.nortavo.neighborfavor.network.utils.DataResult

open class HelpInteractor(private val helpService: HelpService) {
    open suspend fun getFavorHelp(key: String): DataResult<InAppHelp> {
        return try {
            DataResult.Success(helpService.getFavorHelp(key))
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    open suspend fun getFavorHelpTopic(key: String, topicId: String): DataResult<HelpTopic> {
        return try {
            DataResult.Success(helpService.getFavorHelpTopic(key, topicId))
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    open suspend fun getProfileHelpTopics(key: String): DataResult<ProfileHelp> {
        return try {
            DataResult.Success(helpService.getProfileHelpTopics(key))
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }
}
