/*
 * Feeds the bound view the cart's ID verification metadata synchronously, or reports an error when
 * it is missing. bind must run before getClientContent, because view is lateinit.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.utils.FavorLog

import rx.subscriptions.CompositeSubscription

class IDVerificationPresenter(private val cartManager: CartManager) {

    lateinit var view: IDVerificationView
    private val compositeSubscription = CompositeSubscription()

    fun bind(idVerificationView: IDVerificationView) {
        this.view = idVerificationView
    }

    fun unbind() {
        // clear() unsubscribes everything that was added but keeps the composite usable after a
        // later bind.
        compositeSubscription.clear()
    }

    fun getClientContent() {
        view.showProgress(true)
        // A missing cart and missing metadata both yield null, and both take the error branch.
        val idVerifyMetaResponse = cartManager.getCart()?.idVerifyMeta
        if(idVerifyMetaResponse != null) {
            view.presentContent(idVerifyMetaResponse)
            view.showProgress(false)
        }
        if (idVerifyMetaResponse == null) {
            view.onError()
            FavorLog.e(Throwable("Error getting alcohol client content"))
            // Progress is hidden in both branches, so the indicator is never left on.
            view.showProgress(false)
        }
    }
}
