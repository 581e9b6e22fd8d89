/*
 * Fetches one help topic of a favor and drives HelpTopicView in order: progress on, then the topic
 * data, then one button call per target, then progress off. Targets styled "secondary" go to
 * setSecondaryButton, and every other style, a null one included, goes to setPrimaryButton. bind
 * and unbind work as in HelpPresenter, and view calls are skipped while no view is bound.
 */
package com.nortavo.neighborfavor.ui.help

import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.ui.main.catalog.interactors.HelpInteractor
import com.nortavo.neighborfavor.utils.FavorLog

class HelpTopicPresenter(private val helpInteractor: HelpInteractor) {

    var view: HelpTopicView? = null
        private set

    fun bind(view: HelpTopicView) {
        this.view = view
    }

    fun unbind() {
        this.view = null
    }

    suspend fun fetch(favorId: String, topicId: String){
        view?.showRefreshProgress(true)

        when (val result = helpInteractor.getFavorHelpTopic(favorId, topicId)) {
            is DataResult.Success -> {
                val helpTopic = result.data
                view?.setData(helpTopic)
                // Each target makes its own call: targets styled "secondary" and "primary" produce
                // one call each, while two non-secondary targets call setPrimaryButton twice.
                for (target in helpTopic.targets) {
                    if ("secondary" == target.style) {
                        view?.setSecondaryButton(helpTopic, target)
                    } else {
                        view?.setPrimaryButton(helpTopic, target)
                    }
                }
                view?.showRefreshProgress(false)
            }
            is DataResult.Error -> {
                FavorLog.e(result.exception)
                view?.showError()
                // Progress is hidden on the error path too, so the spinner does not stay up after
                // a failure.
                view?.showRefreshProgress(false)
            }
        }
    }
}
