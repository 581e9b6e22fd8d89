/*
 * Loads an order summary off the main thread and reports it to the bound view. bind must run
 * before fetchSummary, since the view is a lateinit field. Each fetch shows progress, then hides
 * it and delivers either the summary's sections or an error. All requests share one
 * CompositeSubscription, and unbind cancels it.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary

import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository
import com.nortavo.neighborfavor.model.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class OrderSummaryPresenter @Inject constructor(private val favorRepository: FavorRepository) {

    lateinit var view: OrderSummaryView

    private val compositeSubscription = CompositeSubscription()

    fun bind(view: OrderSummaryView) {
        this.view = view
    }

    fun unbind() {
        compositeSubscription.unsubscribe()
    }


    fun fetchSummary(favorId: String, summaryContext: OrderSummaryContext) {

        view.showProgress(true)

        // Work runs on the io scheduler and results come back on the main thread, so the view can
        // touch its widgets directly; after unbind, the composite unsubscribes any newly added
        // request at once.
        compositeSubscription.add(favorRepository.getOrderSummary(favorId,summaryContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<OrderSummary>() {
                    override fun onSuccess(summary: OrderSummary) {
                        view.showProgress(false)
                        view.setContentData(summary.checkoutSections)
                    }

                    override fun onError(error: Throwable) {
                        view.showProgress(false)
                        view.showError()
                    }
                }))
    }
}
