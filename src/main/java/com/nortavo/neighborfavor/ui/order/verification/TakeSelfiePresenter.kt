/*
 * Runs the customer verification upload for the selfie screen and reports the result back to the
 * bound view. The request runs on the IO scheduler, and its callbacks run on the main thread. The
 * subscription is held in a composite, so unbind can drop it; after unbind, an in-flight result is
 * not delivered.
 */
package com.nortavo.neighborfavor.ui.order.verification

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class TakeSelfiePresenter(
    private val idVerificationData: IDVerificationData,
    private val userInteractor: UserInteractor
) {

    /**
     * Clearing this in unbind unsubscribes pending uploads, while leaving it usable for later
     * additions.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Set only by bind; unbind does not reset it, and each callback checks it for null.
     */
    var view: TakeSelfieView? = null
        private set

    fun bind(view: TakeSelfieView) {
        this.view = view
    }

    fun unbind() {
        compositeSubscription.clear()
    }

    /**
     * Upload ID verification data
     */
    fun uploadIDVerificationData() {
        // Progress is shown before subscribing, and both outcomes hide it before reporting.
        view?.showProgress(true)
        compositeSubscription.add(
            userInteractor.verifyCustomer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<IDVerificationResponse>() {
                    override fun onError(error: Throwable) {
                        view?.let {
                            it.showProgress(false)
                            it.showError(error)
                        }
                    }

                    override fun onSuccess(response: IDVerificationResponse) {
                        view?.let {
                            it.showProgress(false)
                            it.onSuccess(response)
                        }
                    }
                })
        )
    }
}
