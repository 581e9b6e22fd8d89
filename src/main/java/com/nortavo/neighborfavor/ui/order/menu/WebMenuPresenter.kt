/*
 * Runs the token exchange on the IO scheduler and delivers the result on the main thread to the
 * bound view, showing progress until either callback arrives. bind must be called before
 * exchangeToken. unbind cancels any exchanges still pending.
 */
package com.nortavo.neighborfavor.ui.order.menu

import com.nortavo.neighborfavor.network.response.TokenExchangeResponse
import com.nortavo.neighborfavor.network.service.AuthService

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class WebMenuPresenter constructor(private val authService: AuthService) {

    /**
     * Set by bind. Calling exchangeToken earlier throws because the property is not initialized.
     */
    lateinit var view: WebMenuView
    private val compositeSubscription = CompositeSubscription()

    fun bind(view: WebMenuView) {
        this.view = view
    }

    fun unbind() {
        // clear() keeps the composite usable for requests made after the activity returns
        compositeSubscription.clear()
    }

    fun exchangeToken() {
        view.showProgress(true)
        compositeSubscription.add(
                authService.tokenExchange()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SingleSubscriber<TokenExchangeResponse>() {
                            override fun onSuccess(response: TokenExchangeResponse?) {
                                // A null response skips the token callback, but progress is still
                                // hidden, so the view gets neither a token nor an error.
                                response?.let {
                                    view.onSuccessfulTokenExchange(it.jwt)
                                }
                                view.showProgress(false)
                            }

                            override fun onError(error: Throwable) {
                                // Progress is hidden after the error is reported, the same order
                                // as in the success path.
                                view.onError(error)
                                view.showProgress(false)
                            }
                        }))
    }
}
