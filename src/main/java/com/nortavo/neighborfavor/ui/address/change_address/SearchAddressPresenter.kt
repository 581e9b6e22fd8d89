/*
 * Runs an address search screen. Each public call starts one lookup on the io scheduler, delivers
 * its single result on the Android main thread, and passes it to the bound SearchAddressView. All
 * requests share one CompositeSubscription, so unbind cancels every pending lookup at once. bind
 * must run before any call: callbacks read the view when they fire, and suggestion queries read it
 * synchronously before their request starts.
 */
package com.nortavo.neighborfavor.ui.address.change_address

import com.nortavo.neighborfavor.bl.address.AddressManager
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.StringUtils
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class SearchAddressPresenter(
    private val fetchCurrentAddressInteractor: FetchCurrentAddressInteractor,
    private val addressManager: AddressManager,
    private val queryAddressInteractor: QueryAddressInteractor,
    private val unqualifiedAddressForPlaceIdInteractor: UnqualifiedAddressForPlaceIdInteractor,
    private val sessionRepository: SessionRepository) {

    /**
     * unbind clears it: in-flight calls are cancelled, and calls made after a later bind still
     * reach the view.
     */
    private var compositeSubscription: CompositeSubscription = CompositeSubscription()

    /**
     * Set only by bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException. After unbind it still points at the old view, but that
     * view hears nothing more because its subscriptions were cleared.
     */
    private lateinit var searchAddressView: SearchAddressView

    /**
     * Only swaps the view reference. Pending callbacks read the field when they fire, so a request
     * still in flight delivers to whichever view is bound at that moment.
     */
    fun bind(view: SearchAddressView) {
        this.searchAddressView = view
    }

    fun unbind() {
        compositeSubscription.clear()
    }

    /**
     * toSingle turns a stream that ends empty or with several values into an error, so the view
     * gets either exactly one location or the error path.
     */
    fun fetchCurrentAddress() {
        compositeSubscription.add(
                fetchCurrentAddressInteractor.getCurrentAddress()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toSingle()
                        .subscribe(object : SingleSubscriber<QualifiedAddress>() {
                            override fun onSuccess(qualifiedAddress: QualifiedAddress) {
                                searchAddressView.onCurrentLocationFetched(qualifiedAddress)
                            }

                            // The original cause is dropped, and the view receives the same fixed
                            // message whatever failed.
                            override fun onError(throwable: Throwable) {
                                searchAddressView.onError(Throwable("Error fetching your location"))
                            }
                        })
        )
    }

    /**
     * Progress is shown before subscribing and hidden in both outcomes. Each call therefore pairs
     * showProgress(true) with showProgress(false), unless unbind cancels it first.
     */
    fun fetchQueryAddressSuggestions(query: String) {
        notifyShowProgress(true)
        compositeSubscription.add(
                queryAddressInteractor.suggestionsForQuery(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn { throwable ->
                            FavorLog.e(throwable, "Error fetching address search query")
                            // Any upstream failure becomes an empty list here, so the view sees no
                            // suggestions for that query rather than an error.
                            ArrayList()
                        }
                        .toSingle()
                        .subscribe(object : SingleSubscriber<List<AddressSuggestion>>() {
                            override fun onSuccess(addressSuggestions: List<AddressSuggestion>?) {
                                // Pairs the list with the query that produced it. A null list
                                // gives an empty result for the same query, e.g. "main st" with
                                // null yields zero suggestions tagged "main st".
                                val result = addressSuggestions?.let { AddressSearchResult(it, query) }
                                        ?: AddressSearchResult(ArrayList(), query)

                                notifyShowProgress(false)
                                searchAddressView.onSearchResultsFound(result)
                            }

                            // Reached only when toSingle rejects the stream, since onErrorReturn
                            // already absorbed upstream errors. Progress is hidden, but neither a
                            // result nor an error reaches the view.
                            override fun onError(e: Throwable) {
                                notifyShowProgress(false)
                            }
                        }))
    }

    /**
     * Picks the lookup by whether the suggestion carries a places id. With one, it resolves an
     * unqualified address from that id and the description; otherwise it loads a qualified address
     * by addressId. Both paths report failures through onError.
     */
    fun onAddressClicked(addressSuggestion: AddressSuggestion) {
        val subscription: Subscription

        if (StringUtils.isNonEmpty(addressSuggestion.placesId)) {
            subscription = unqualifiedAddressForPlaceIdInteractor.unqualifiedAddressForPlaceId(addressSuggestion.placesId, addressSuggestion.description)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle()
                    .subscribe(object : SingleSubscriber<UnqualifiedAddress>() {
                        override fun onSuccess(unqualifiedAddress: UnqualifiedAddress) {
                            searchAddressView.onUnQualifiedAddressClicked(unqualifiedAddress)
                        }

                        override fun onError(error: Throwable) {
                            searchAddressView.onError(error)
                        }
                    })
        } else {
            subscription = addressManager.qualifiedAddressForId(addressSuggestion.addressId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle()
                    .subscribe(object : SingleSubscriber<QualifiedAddress>() {
                        override fun onSuccess(qualifiedAddress: QualifiedAddress) {
                            searchAddressView.onQualifiedAddressClicked(qualifiedAddress)
                        }

                        override fun onError(error: Throwable) {
                            searchAddressView.onError(error)
                        }
                    })
        }

        // Added after the branch, so unbind cancels whichever subscription was created.
        compositeSubscription.add(subscription)
    }

    /**
     * The returned Market is ignored on success; the view is only told to start the launch
     * activity.
     */
    fun updateAddress(qualifiedAddress: QualifiedAddress) {
        compositeSubscription.add(
                sessionRepository.updateAddress(qualifiedAddress)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toSingle()
                        .subscribe(object : SingleSubscriber<Market>() {
                            override fun onSuccess(activeMarket: Market) {
                                searchAddressView.startLaunchActivity()
                            }

                            override fun onError(error: Throwable) {
                                searchAddressView.onError(error)
                            }
                        })
        )
    }

    /**
     * Resolves the given address again by its placeId and streetAddress through AddressManager.
     * Success arrives as onAddressSelected rather than onUnQualifiedAddressClicked.
     */
    fun unqualifiedAddressForPlaceId(unqualifiedAddress: UnqualifiedAddress) {
        compositeSubscription.add(
                addressManager.unqualifiedAddressForPlaceId(unqualifiedAddress.placeId, unqualifiedAddress.streetAddress)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toSingle()
                        .subscribe(object : SingleSubscriber<UnqualifiedAddress>() {
                            override fun onSuccess(unqualifiedAddress: UnqualifiedAddress) {
                                searchAddressView.onAddressSelected(unqualifiedAddress);
                            }

                            override fun onError(error: Throwable) {
                                searchAddressView.onError(error)
                            }
                        })
        )

    }

    private fun notifyShowProgress(show: Boolean) {
        searchAddressView.showProgress(show)
    }
}
