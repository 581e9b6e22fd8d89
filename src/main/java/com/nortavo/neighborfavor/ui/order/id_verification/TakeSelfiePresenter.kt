/*
 * Runs the customer verification upload for a bound TakeSelfieView and sends the outcome back to
 * it on the main thread. bind must be called before uploadIDVerificationData, or no progress,
 * success or error reaches the view. unbind cancels pending requests held in the composite
 * subscription.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class TakeSelfiePresenter(idVerificationData: com.nortavo.neighborfavor.data.id.api.IDVerificationData,
                          private val userInteractor: UserInteractor) {

    private val compositeSubscription = CompositeSubscription()

    var view: TakeSelfieView? = null
        private set

    fun bind(view: TakeSelfieView) {
        this.view = view
    }

    fun unbind() {
        // clear unsubscribes any pending upload so its callbacks never fire, while leaving the
        // composite able to accept new requests.
        compositeSubscription.clear()
    }

    fun uploadIDVerificationData() {
        view?.showProgress(true)
        // verifyCustomer runs on the io scheduler, and progress is hidden before the success or
        // error callback runs.
        compositeSubscription.add(userInteractor.verifyCustomer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<IDVerificationResponse>() {
                    override fun onSuccess(response: IDVerificationResponse) {
                        view?.apply {
                            showProgress(false)
                            onSuccess(response)
                        }
                    }

                    override fun onError(error: Throwable) {
                        view?.apply {
                            showProgress(false)
                            showError(error)
                        }
                    }
                }))
    }
}
