/*
 * Drives a rating screen by calling a donation repository and a favor manager and pushing each
 * result to the attached RateView. Calls made before bind or after unbind still run, but their
 * results are dropped because the view is nullable. The two Rx requests run on the io scheduler
 * and deliver on the main thread, and they are held in a composite subscription that unbind
 * clears. fetchDonations is a suspend function and is not tracked by that subscription.
 */
package com.nortavo.neighborfavor.ui.rate

import com.nortavo.neighborfavor.bl.favors.FavorManager
import com.nortavo.neighborfavor.feature.donation.DonationRepository
import com.nortavo.neighborfavor.network.request.RatingRequest
import com.nortavo.neighborfavor.network.response.RatingScaleResponse
import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.tools.log.FavorLog
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class RateFavorPresenter(
    private val donationRepository: DonationRepository,
    private val favorManager: FavorManager
) {
    private var view: RateView? = null
    /**
     * Collects the subscriptions from getRatingDetails and rateFavor so unbind can cancel them
     * together; clear leaves the composite usable for later calls.
     */
    private val compositeSubscription = CompositeSubscription()

    fun bind(view: RateView) {
        this.view = view
    }

    fun unbind() {
        compositeSubscription.clear()
        this.view = null
    }

    suspend fun fetchDonations() {
        view?.showProgress(true)

        when (val apiResult = donationRepository.fetchDonations()) {
            is DataResult.Success -> {
                view?.showProgress(false)
                // Only the first donation is shown, and a null or empty list leads to the share
                // modal, just as an error does.
                if (apiResult.data != null && apiResult.data.isNotEmpty()) {
                    val donation = apiResult.data[0]
                    view?.showDonation(donation)
                } else {
                    view?.showShareModal()
                }
            }
            is DataResult.Error -> {
                // The failure is only logged; the user sees the share modal, not an error message.
                FavorLog.w(apiResult.exception, "Error checking donations")
                view?.showShareModal()
                view?.showProgress(false)
            }
        }
    }

    fun getRatingDetails() {
        view?.showProgress(true)

        compositeSubscription.add(favorManager.getRatingDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<RatingScaleResponse>() {
                // Progress is hidden on both success and error, after the result is shown.
                override fun onSuccess(ratingScaleResponse: RatingScaleResponse) {
                    view?.showRatingDetails(ratingScaleResponse)
                    view?.showProgress(false)
                }

                override fun onError(error: Throwable) {
                    view?.showErrorRefresh(error)
                    view?.showProgress(false)
                }
            }))
    }

    /**
     * Shows no progress indicator, unlike the other two requests.
     */
    fun rateFavor(favorId: String, body: RatingRequest) {
        compositeSubscription.add(favorManager.rateFavor(favorId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    view?.onFavorRated()
                }

                override fun onError(error: Throwable) {
                    view?.showError(error)
                }
            }))
    }
}
