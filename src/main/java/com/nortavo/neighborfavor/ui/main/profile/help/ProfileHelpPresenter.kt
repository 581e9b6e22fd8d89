/*
 * Loads help topics for the current user and reports progress, data or errors to the attached
 * ProfileHelpView. Call bind before getHelpTopics. Every view call is null-safe, so results that
 * arrive after unbind are dropped.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow

class ProfileHelpPresenter constructor(
    private val userInteractor: UserInteractor,
    val helpRepository: HelpRepository
) {

    var view: ProfileHelpView? = null
        private set

    fun bind(view: ProfileHelpView) {
        this.view = view
    }

    fun unbind() {
        this.view = null
    }

    /**
     * Shows progress, then requests topics by customerId for each user the flow emits. Both result
     * branches hide progress. An exception from the fetch or from collecting is logged and
     * reported the same way as a repository Error.
     */
    suspend fun getHelpTopics() {
        view?.showProgress(true)
        try {
            userInteractor.fetchUser(false).asFlow().collect { user ->
                val customerId = user.customerId

                val result = helpRepository.getProfileHelpTopics(customerId)
                when (result) {
                    is DataResult.Success -> {
                        view?.present(result.data)
                        view?.showProgress(false)
                    }
                    is DataResult.Error -> {
                        FavorLog.e(result.exception)
                        view?.showError(result.exception)
                        view?.showProgress(false)
                    }
                }
            }
        } catch (e: Exception) {
            FavorLog.e(e)
            view?.showError(e)
            view?.showProgress(false)
        }
    }

}
