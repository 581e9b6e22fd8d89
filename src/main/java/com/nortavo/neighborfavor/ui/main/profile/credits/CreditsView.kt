/*
 * Declares the screen operations CreditsPresenter calls on the main thread to show balances, empty
 * state, errors and progress.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits

import com.nortavo.neighborfavor.network.service.response.BalanceItem

interface CreditsView {

    fun presentBalance(balances: List<BalanceItem>, amount: String)

    fun presentNoBalance()

    fun showError(error: Throwable)

    fun showRefreshProgress(show: Boolean)

    fun showErrorWithRefresh()

}
