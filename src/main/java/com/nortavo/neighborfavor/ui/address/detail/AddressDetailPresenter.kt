/*
 * Drives the address detail screen: each public action builds an RxJava chain that runs on the io
 * scheduler, delivers on the Android main thread and sends its single result or error to the bound
 * AddressDetailView. bind must come before any result arrives, because every callback reads the
 * lateinit view. All chains go into one CompositeSubscription, which unbind clears so pending work
 * stops when the screen leaves. The order-related actions end in an OrderNextStepResult whose
 * stepType picks between warnings, a restricted stop modal and order review.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.bl.address.AddressManager
import com.nortavo.neighborfavor.bl.address.QualifiedAddress
import com.nortavo.neighborfavor.bl.markets.ActiveMarket
import com.nortavo.neighborfavor.io.repositories.SessionLocation
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult
import com.nortavo.neighborfavor.ui.order.interactors.OrderStep
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class AddressDetailPresenter(
    private val addressManager: AddressManager,
    private val addressRepository: AddressRepository,
    private val locationProvider: LocationProvider,
    private val sessionRepository: SessionRepository,
    private val orderFlowInteractor: OrderFlowInteractor) {

    /**
     * Holds every chain started below so unbind can cancel them together; clear unsubscribes them
     * but leaves the composite usable after a later bind.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * Set by bind; a result that arrives before bind throws on access.
     */
    lateinit var view: AddressDetailView

    fun bind(view: AddressDetailView) {
        this.view = view
    }

    fun unbind() {
        compositeSubscription.clear()
    }

    fun fetchAddresses() {
        compositeSubscription.add(
            addressManager.fetchAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(object : SingleSubscriber<List<QualifiedAddress>>() {
                    override fun onSuccess(addressList: List<QualifiedAddress>) {
                        // An empty list sends the user to search first; one or more saved
                        // addresses, say two, leads to the detail screen with the cart.
                        if (addressList.isEmpty()) {
                            view.presentAddressSearch()
                        } else {
                            view.presentAddressDetailsWithCart()
                        }
                    }

                    override fun onError(error: Throwable) {
                        view.onError(error)
                    }
                })
        )
    }

    fun createAddressForOrder(qualifiedAddress: QualifiedAddress) {
        compositeSubscription.add(addressManager.createAddress(qualifiedAddress.placeId,
            qualifiedAddress.notes, qualifiedAddress.buildingName, qualifiedAddress.complexName,
            qualifiedAddress.apartment, qualifiedAddress.addressType.apiValue,
            qualifiedAddress.streetAddress)
            .flatMap { address -> SessionLocation(address, address)
                .let { newSessionLocation -> locationProvider.put(newSessionLocation) } }
            .flatMap { orderFlowInteractor.determinePostOrderStep() }
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<OrderNextStepResult>() {
                override fun onError(error: Throwable) {
                    view.onError(error)
                }

                override fun onSuccess(nextStep: OrderNextStepResult) {
                    // The step type picks the screen, for example RESTRICTED_STOP shows its
                    // blocking warning in a modal; when the warning or warning list for its branch
                    // is null, no view method is called.
                    when (nextStep.stepType) {
                        OrderStep.CONFIRM_AGE_RESTRICTED_ITEMS ->
                            nextStep.nonBlockingWarningList?.let { view.presentNonBlockingWarnings(it) }
                        OrderStep.RESTRICTED_STOP ->
                            nextStep.blockingWarning?.let { view.showRestrictedStopModal(it) }
                        else ->
                            view.presentOrderReview(nextStep)
                    }
                }
            })
        )
    }

    fun createAddress(qualifiedAddress: QualifiedAddress) {
        // Unlike createAddressForOrder, this path needs the session token, calls the repository
        // directly and skips the location provider and the order step; the token value itself is
        // not used.
        compositeSubscription.add(sessionRepository.getTokenOrError()
            .flatMap {
                addressRepository.createAddress(qualifiedAddress.placeId,
                    qualifiedAddress.notes,
                    qualifiedAddress.buildingName,
                    qualifiedAddress.complexName,
                    qualifiedAddress.apartment,
                    qualifiedAddress.addressType.apiValue,
                    qualifiedAddress.streetAddress)
            }
            .flatMap { address -> sessionRepository.updateAddress(address) }
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ActiveMarket>() {
                override fun onSuccess(activeMarket: ActiveMarket) {
                    view.handleAddressSaved()
                }

                override fun onError(error: Throwable) {
                    view.onError(error)
                }
            })
        )
    }

    fun updateAddress(qualifiedAddress: QualifiedAddress) {
        // Edits by id instead of creating by placeId, and the returned address is not passed on.
        compositeSubscription.add(addressManager.updateAddress(qualifiedAddress.id,
            qualifiedAddress.notes, qualifiedAddress.buildingName, qualifiedAddress.complexName,
            qualifiedAddress.apartment, "", "", qualifiedAddress.addressType.apiValue)
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<QualifiedAddress>() {
                override fun onSuccess(isEditing: QualifiedAddress) {
                    view.handleAddressSaved()
                }

                override fun onError(error: Throwable) {
                    view.onError(error)
                }
            })
        )
    }

    fun onRestrictedConfirmation(itemSlugCollection: String?, actionType: String) {
        // Sent with the session's current delivery address; any step other than RESTRICTED_STOP,
        // CONFIRM_AGE_RESTRICTED_ITEMS included, goes straight to order review.
        compositeSubscription.add(sessionRepository.getSession()
            .flatMap { session -> orderFlowInteractor.sendRestrictedItemConfirmation(
                itemSlugCollection, actionType, session.sessionLocation.deliveryAddress) }
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<OrderNextStepResult>() {
                override fun onSuccess(nextStep: OrderNextStepResult) {
                    if (OrderStep.RESTRICTED_STOP == nextStep.stepType) {
                        nextStep.blockingWarning?.let { view.showRestrictedStopModal(it) }
                    } else {
                        view.presentOrderReview(nextStep)
                    }
                }

                override fun onError(error: Throwable) {
                    view.onError(error)
                }
            })
        )
    }
}
