/*
 * Loads the referral code and the device contacts on an IO thread and delivers each result to the
 * bound ShareView on the main thread. bind must run before either fetch reports back, because view
 * is lateinit and would throw otherwise. Both subscriptions go into one CompositeSubscription that
 * unbind clears, which drops pending results. Failures are only logged.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import com.nortavo.neighborfavor.bl.share.interactors.FetchShareInteractor
import com.nortavo.neighborfavor.io.android.contact.ContactsInteractor
import com.nortavo.neighborfavor.io.net.favor.models.Referral
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.MoneyUtils

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

internal class SharePresenter(private var fetchShareInteractor: FetchShareInteractor, private var contactsInteractor: ContactsInteractor) {
    private val compositeSubscription = CompositeSubscription()
    lateinit var view: ShareView

    fun bind(view: ShareView) {
        this.view = view
    }

    fun unbind() {
        // clear unsubscribes everything but leaves the container usable, so the presenter can
        // fetch again after a later bind.
        compositeSubscription.clear()
    }

    fun getCode() {
        // toSingle expects exactly one emitted referral. The campaign value is converted to Int
        // and passed through MoneyUtils.centsToDollars before it is presented.
        compositeSubscription.add(fetchShareInteractor
            .fetchShare()
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Referral>() {
                override fun onSuccess(referral: Referral) {
                    view.presentCode(referral, MoneyUtils.centsToDollars(referral.slimCampaign.value.toInt()))
                }

                override fun onError(error: Throwable) {
                    FavorLog.e(error, "Share Error")
                }
            }))
    }

    fun fetchContacts() {
        compositeSubscription.add(contactsInteractor.fetchContacts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<List<ShareContact>>() {
                override fun onSuccess(contacts: List<ShareContact>) {
                    view.refreshContacts(contacts)
                }

                override fun onError(e: Throwable?) {
                    e?.let { FavorLog.e(it, "Contacts Error") }
                }
            }))
    }

    fun clearCache() {
        contactsInteractor.clearCache()
    }
}
