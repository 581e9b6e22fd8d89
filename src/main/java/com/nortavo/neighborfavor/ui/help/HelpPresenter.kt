/*
 * Loads a favor's help content through HelpInteractor and pushes it to the bound HelpView. On
 * success it hides the refresh progress and passes the content list; on error it logs the
 * exception and shows an error. bind attaches the view and unbind clears it; every view call is
 * null-safe, so results that arrive while unbound are dropped.
 */
package com.nortavo.neighborfavor.ui.help

import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.ui.main.catalog.interactors.HelpInteractor
import com.nortavo.neighborfavor.utils.FavorLog

class HelpPresenter(private val helpInteractor: HelpInteractor) {

    var view: HelpView? = null
        private set

    fun bind(view: HelpView) {
        this.view = view
    }

    fun unbind() {
        this.view = null
    }

    /**
     * Suspends until the interactor returns, then handles the result on the caller's coroutine.
     */
    suspend fun fetchFavorHelp(favorId: String) {
        when (val result = helpInteractor.getFavorHelp(favorId)) {
            is DataResult.Success -> {
                view?.showRefreshProgress(false)
                view?.setData(result.data.content)
            }
            is DataResult.Error -> {
                FavorLog.e(result.exception)
                view?.showError()
            }
        }
    }
}
