/*
 * Drives an address-search screen by running current-address lookup, suggestion queries, address
 * resolution and the session address update on the io scheduler, then delivering each outcome to
 * the bound SearchAddressView on the Android main thread. It also passes location-permission
 * questions and requests straight to LocationPermissionHelper. bind must run before any fetch,
 * click or update method, because every callback writes to the lateinit view. Every subscription
 * goes into one CompositeSubscription, so unbind cancels all pending work at once.
 */
package com.nortavo.neighborfavor.ui.address.search

import com.nortavo.neighborfavor.bl.address.AddressManager
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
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
    private val sessionRepository: SessionRepository,
    private val locationPermissionHelper: LocationPermissionHelper
) {

    /**
     * Set only by bind; any callback that fires before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchAddressView: SearchAddressView
    private var compositeSubscription: CompositeSubscription = CompositeSubscription()

    fun bind(view: SearchAddressView) {
        searchAddressView = view
    }

    /**
     * clear unsubscribes everything pending but keeps the composite open, so later adds still run
     * after a rebind; the view reference itself is kept.
     */
    fun unbind() {
        compositeSubscription.clear()
    }

    fun fetchCurrentAddress() {
        // toSingle fails unless the stream emits exactly one address, so an empty or multi-item
        // result also ends in onError.
        compositeSubscription.add(fetchCurrentAddressInteractor.getCurrentAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
            .subscribe(object : SingleSubscriber<QualifiedAddress>() {
                override fun onSuccess(qualifiedAddress: QualifiedAddress) {
                    searchAddressView.onCurrentLocationFetched(
                        qualifiedAddress,
                        locationPermissionHelper.isCoarseOnlyLocationPermissionGranted
                    )
                }

                override fun onError(throwable: Throwable) {
                    // The original cause is dropped, so the view only ever sees this fixed message
                    // for location failures.
                    searchAddressView.onError(Throwable("Error fetching your location"))
                }
            })
        )
    }

    fun fetchQueryAddressSuggestions(query: String?) {
        // Progress is shown before subscribing and hidden on both the success and error paths, so
        // it never stays visible.
        notifyShowProgress(true)
        compositeSubscription.add(queryAddressInteractor.suggestionsForQuery(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                FavorLog.e(
                    throwable,
                    "Error fetching address search query"
                )
                // A failed query is logged and turned into an empty list, so the view gets an
                // empty result instead of an error; onError below is reached only when toSingle
                // rejects the emission count.
                ArrayList()
            }
            .toSingle()
            .subscribe(object : SingleSubscriber<List<AddressSuggestion>>() {
                override fun onSuccess(addressSuggestions: List<AddressSuggestion>?) {
                    // The parameter is nullable, so a null list becomes an empty one; either way
                    // the result is paired with the query that produced it.
                    val result = if (addressSuggestions != null) {
                        AddressSearchResult(addressSuggestions, query)
                    } else {
                        AddressSearchResult(ArrayList(), query)
                    }
                    notifyShowProgress(false)
                    searchAddressView.onSearchResultsFound(result)
                }

                override fun onError(error: Throwable?) {
                    notifyShowProgress(false)
                }
            }))
    }

    fun onAddressClicked(addressSuggestion: AddressSuggestion) {
        // A suggestion with a non-empty placesId is resolved into an UnqualifiedAddress by place
        // id and description; otherwise its addressId is looked up as an already QualifiedAddress.
        // For example, placesId "" takes the addressManager branch.
        val subscription: Subscription = if (StringUtils.isNonEmpty(addressSuggestion.placesId)) {
            unqualifiedAddressForPlaceIdInteractor.unqualifiedAddressForPlaceId(
                addressSuggestion.placesId,
                addressSuggestion.description
            )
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
            addressManager.qualifiedAddressForId(addressSuggestion.addressId)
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
        // Both branches share the composite, so unbind cancels whichever lookup is in flight.
        compositeSubscription.add(subscription)
    }

    /**
     * The emitted Market is ignored; success only tells the view to start the launch activity.
     */
    fun updateAddress(qualifiedAddress: QualifiedAddress) {
        compositeSubscription.add(
            sessionRepository.updateAddress(qualifiedAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(object : SingleSubscriber<Market>() {
                    override fun onSuccess(market: Market) {
                        searchAddressView.startLaunchActivity()
                    }

                    override fun onError(error: Throwable) {
                        searchAddressView.onError(error)
                    }
                })
        )
    }

    /**
     * Re-resolves an already chosen address through AddressManager using its placeId and
     * streetAddress, and reports it as selected rather than clicked.
     */
    fun unqualifiedAddressForPlaceId(unqualifiedAddress: UnqualifiedAddress) {
        compositeSubscription.add(
            addressManager.unqualifiedAddressForPlaceId(
                unqualifiedAddress.placeId,
                unqualifiedAddress.streetAddress
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(object : SingleSubscriber<UnqualifiedAddress>() {
                    override fun onSuccess(unqualifiedAddress: UnqualifiedAddress) {
                        searchAddressView.onAddressSelected(unqualifiedAddress)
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

    /**
     * The permission methods below keep no state here; each call reads or acts through the helper
     * at that moment.
     */
    fun shouldRequestLocationPermission(): Boolean {
        return locationPermissionHelper.shouldRequestLocationPermission()
    }

    fun shouldRequestUpgradeLocationPermission(): Boolean {
        return locationPermissionHelper.shouldRequestUpgradeLocationPermission()
    }

    fun requestLocationPermission() {
        locationPermissionHelper.requestLocationPermission()
    }

    fun requestUpgradeLocationPermission() {
        locationPermissionHelper.requestUpgradeLocationPermission()
    }

    /**
     * Same flag that fetchCurrentAddress passes along with the fetched address.
     */
    fun isCoarseOnlyLocationPermissionGranted(): Boolean {
        return locationPermissionHelper.isCoarseOnlyLocationPermissionGranted
    }

    fun goToAppSettings() {
        locationPermissionHelper.goToAppSettings()
    }

}
