/*
 * Callbacks through which the presenter reports token exchange results and progress.
 */
package com.nortavo.neighborfavor.ui.order.menu

interface WebMenuView {

    fun onSuccessfulTokenExchange(token: String)

    fun onError(error: Throwable)

    fun showProgress(show: Boolean)
}
