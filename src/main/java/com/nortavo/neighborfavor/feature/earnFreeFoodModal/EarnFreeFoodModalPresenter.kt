/*
 * Loads referral data for the earn-free-food modal off the main thread and reports progress, the
 * result or an error to an attached EarnFreeFoodModalView. bind must come before load for any
 * callback to reach a view. unbind drops the view and clears pending subscriptions. Because every
 * callback goes through the nullable view, results that arrive after unbind are ignored.
 */
package com.nortavo.neighborfavor.feature.earnFreeFoodModal

import com.nortavo.neighborfavor.features.referral.data.api.ReferralDto
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.main.profile.share.FetchShareInteractor

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

open class EarnFreeFoodModalPresenter constructor(
    private val fetchShareInteractor: FetchShareInteractor,
) {

    // VIEW
    var view: EarnFreeFoodModalView? = null
        private set

    // SUBSCRIPTIONS
    private var compositeSubscription = CompositeSubscription()

    // BIND
    fun bind(view: EarnFreeFoodModalView) {
        this.view = view
    }

    fun unbind() {
        view = null
        // clear() unsubscribes pending work but keeps the composite usable; in RxJava 1,
        // unsubscribe() would make later adds unsubscribe at once, which breaks any load after
        // rebinding.
        compositeSubscription.clear()
    }

    fun load() {
        // Each attempt, including a retry from the error dialog, first hides the old error and
        // shows progress.
        view?.hideError()
        view?.showProgress(true)
        compositeSubscription.add(
                fetchShareInteractor
                        .legacyFetchShare()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ReferralDto>() {
                            override fun onCompleted() {}

                            // Progress is hidden before the error is logged and shown, so the
                            // spinner never stays up behind the dialog.
                            override fun onError(e: Throwable) {
                                view?.showProgress(false)
                                FavorLog.w(e, "Error rendering share view model")
                                view?.showError(e)
                            }

                            override fun onNext(referral: ReferralDto) {
                                view?.showProgress(false)
                                view?.present(referral)
                            }

                        })
        )
    }
}
