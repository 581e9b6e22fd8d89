/*
 * Loads pre-ask ETAs for an address hash on the IO scheduler and delivers them to the bound
 * MerchantListView on the main thread. The ETAs come together with the interactor's unqualified
 * address. bind must come before results arrive, and unbind drops the view and any pending
 * requests.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class MerchantListPresenter(private val preAskEtaInteractor: PreAskEtaInteractor) {
    private var view: MerchantListView? = null
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    fun bind(view: MerchantListView) {
        this.view = view
    }

    fun unbind() {
        view = null
        // clear() unsubscribes pending requests but keeps the composite usable, so bind and fetch
        // can follow again.
        compositeSubscription.clear()
    }

    fun fetchPreAskEtas(addressHash: String) {
        // toSingle sends a stream that does not emit exactly one item to onError, which does not
        // notify the view.
        compositeSubscription.add(preAskEtaInteractor
                .getPreAskEta(addressHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(object : SingleSubscriber<List<PreAskEtaDto>>() {
                    override fun onSuccess(preAskEtas: List<PreAskEtaDto>) {
                        view?.onFetchPreAskEtas(preAskEtas, preAskEtaInteractor.unqualifiedAddress)
                    }

                    override fun onError(error: Throwable) {}
                }))
    }
}
