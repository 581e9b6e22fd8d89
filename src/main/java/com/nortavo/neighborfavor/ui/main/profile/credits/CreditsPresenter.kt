/*
 * Loads and updates the credit balance for a CreditsView, running interactor calls on the IO
 * scheduler and delivering results on the main thread. bind must be called before getCodes or
 * addCode. Both calls show progress, then present the balance list with a summed total or the
 * empty state. They differ only on error: a load shows the refresh state, an add reports the
 * error.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits

import com.nortavo.neighborfavor.network.service.response.BalanceItem
import com.nortavo.neighborfavor.utils.MoneyUtils

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class CreditsPresenter(private val creditsInteractor: CreditsInteractor) {

    /**
     * Collects the subscription of each request started by getCodes and addCode.
     */
    private val compositeSubscription = CompositeSubscription()

    lateinit var view: CreditsView

    fun bind(view: CreditsView) {
        this.view = view
    }

    fun formatBalance(balanceItems: List<BalanceItem>): String {
        // Sums remainingValue as Ints; for items of 500 and 250 the fold gives 750, which
        // MoneyUtils.centsToDollars formats.
        val amount = balanceItems.fold(0) { acc, balanceItem -> acc + balanceItem.remainingValue.toInt()}
        return MoneyUtils.centsToDollars(amount)
    }

    fun getCodes() {
        view.showRefreshProgress(true)
        compositeSubscription.add(creditsInteractor.getCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleSubscriber<List<BalanceItem>>() {

                override fun onSuccess(response: List<BalanceItem>) {
                    view.showRefreshProgress(false)
                    // An empty list goes to the no-balance state rather than a zero total.
                    if(response.isNotEmpty()) {
                        view.presentBalance(response, formatBalance(response))
                    } else {
                        view.presentNoBalance()
                    }
                }

                override fun onError(error: Throwable) {
                    // A failed load swaps the content for the error group with its refresh button.
                    view.showErrorWithRefresh()
                    view.showRefreshProgress(false)
                }
            }))
    }

    fun addCode(code: String) {
        view.showRefreshProgress(true)
        compositeSubscription.add(creditsInteractor.addCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleSubscriber<List<BalanceItem>>() {

                override fun onSuccess(response: List<BalanceItem>) {
                    view.showRefreshProgress(false)
                    if(response.isNotEmpty()) {
                        view.presentBalance(response, formatBalance(response))
                    } else {
                        view.presentNoBalance()
                    }
                }

                override fun onError(error: Throwable) {
                    // A failed add keeps the current content and lets the view report the error.
                    view.showError(error)
                    view.showRefreshProgress(false)
                }
            }))
    }

}
