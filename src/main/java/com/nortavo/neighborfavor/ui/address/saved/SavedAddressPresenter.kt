/*
 * Drives the saved-address screen by loading the address list and session, caching both the list
 * and the selected id, and rendering them on a bound view. Picking an address takes one of two
 * paths. If setRecurringOrder stored an order id, the pick updates that order's address. Otherwise
 * the select-address use case runs, and then the order flow decides the next step. Every view call
 * is null-safe, so results arriving before bind or after unbind are dropped. unbind clears the Rx
 * subscriptions and cancels the coroutine scope.
 */
package com.nortavo.neighborfavor.ui.address.saved

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.address.domain.SelectAddressUseCase
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.firstOrNull
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class SavedAddressPresenter(
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository,
    private val selectAddressUseCase: SelectAddressUseCase,
    private val homeDestinationWrapper: HomeDestinationWrapper,
    private val splashScreenTraceService: SplashScreenTraceService,
    private val orderFlowUseCase: OrderFlowUseCase,
    private val checkRestrictedItem: CheckRestrictedItemUseCase,
    private val updateRecurringOrder: UpdateRecurringOrderUseCase
) {

    /**
     * The JvmName annotations give Java callers the accessor names getIsEditMode and
     * setIsEditMode.
     */
    @get:JvmName("getIsEditMode")
    @set:JvmName("setIsEditMode")
    var isEditMode: Boolean = false
        set(editMode) {
            field = editMode
            // Toggling the mode hides progress and re-renders the cached list with the stored
            // selection, without fetching again.
            view?.showProgress(false)
            view?.onAddressUpdate(addressList, selectedAddressId)
        }

    // When editing the delivery location for a recurring order, this holds the
    // order id; null means we are in the normal select-delivery-address flow.
    private var recurringOrderId: String? = null
    /**
     * When set, this id takes priority over the session's delivery address in
     * getSelectedAddressId.
     */
    private var recurringSelectedAddressId: String? = null

    private var view: SavedAddressView? = null
    private var compositeSubscription = CompositeSubscription()
    private val presenterScope = MainScope()
    /**
     * Only fetchList assigns this. selectAddress shows its new id on the view but does not store
     * it, so a later isEditMode toggle re-renders with the fetched id.
     */
    private var selectedAddressId: String? = null

    /**
     * In-memory cache that fetchList replaces wholesale and findAddressById searches; it stays
     * empty until the first fetch delivers a session.
     */
    private val addressList = mutableListOf<QualifiedAddress>()

    suspend fun selectAddress(
        merchantId: MerchantId?,
        qualifiedAddress: QualifiedAddress,
        fromEntry: Boolean
    ) {
        val orderId = recurringOrderId
        // In the recurring-order path, the method returns early and skips both the select-address
        // use case and determinePostOrderStep.
        if (orderId != null) {
            updateRecurringOrderAddress(orderId, qualifiedAddress)
            return
        }
        // Cancellation is rethrown; any other failure is reported to the view.
        val result = try {
            // firstOrNull keeps only the first emission. An empty flow still counts as success
            // with a null value, so the view update and next-step lookup still run.
            Result.success(selectAddressUseCase(qualifiedAddress, fromEntry).firstOrNull())
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of wrapped, so a cancelled caller stops here rather
            // than showing an error.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            view?.onAddressUpdate(addressList, qualifiedAddress.id)
            determinePostOrderStep(merchantId)
        }.onFailure { e: Throwable ->
            Madera.e("SavedAddressPresenter", "selectAddress failed", e)
            view?.showError(R.string.error, e)
        }
    }

    // Puts the presenter in "edit a recurring order's delivery location" mode.
    fun setRecurringOrder(orderId: String?, selectedAddressId: String?) {
        recurringOrderId = orderId
        recurringSelectedAddressId = selectedAddressId
    }

    fun bind(view: SavedAddressView) {
        this.view = view
    }

    fun unbind() {
        view = null
        // clear unsubscribes the current work but leaves the composite usable, so a later
        // fetchList can still add to it.
        compositeSubscription.clear()
        presenterScope.cancel()
    }

    fun fetchList() {
        // The list is loaded on the io scheduler, and the session is then read. The cached list is
        // replaced on the main thread when the session emits. toSingle expects exactly one
        // emission; zero or several go to onError.
        compositeSubscription.add(
            addressRepository.fetchList()
                .subscribeOn(Schedulers.io())
                .flatMap { list ->
                    sessionRepository.getSession()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            addressList.clear()
                            addressList.addAll(list)
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(object : SingleSubscriber<Session>() {
                    override fun onSuccess(session: Session) {
                        // The selection is computed only after the list is cached, so the view
                        // receives both together.
                        selectedAddressId = getSelectedAddressId(session)
                        view?.showProgress(false)
                        view?.onAddressUpdate(addressList, selectedAddressId)
                    }

                    override fun onError(error: Throwable) {
                        view?.showError(R.string.error, error)
                    }
                })
        )
    }

    private suspend fun updateRecurringOrderAddress(
        orderId: String,
        qualifiedAddress: QualifiedAddress
    ) {
        // A saved address without an id can't be applied to the recurring order.
        val addressId = qualifiedAddress.id
        // Without an id there is nothing to send to the update use case, so an error is shown and
        // no progress spinner is started.
        if (addressId == null) {
            Madera.e("SavedAddressPresenter", "Cannot update recurring order: selected address has no id")
            view?.showError(R.string.error, IllegalStateException("Selected address has no id"))
            return
        }

        view?.showProgress(true)
        // The use case returns a Result, so failures arrive through onFailure rather than as a
        // thrown exception.
        updateRecurringOrder(orderId, UpdateRecurringOrderUseCase.Update.Address(addressId = addressId))
            .onSuccess {
                view?.onRecurringOrderAddressUpdated()
            }.onFailure { e: Throwable ->
                Madera.e("SavedAddressPresenter", "updateRecurringOrderAddress failed", e)
                view?.showError(R.string.error, e)
            }
    }

    fun findAddressById(id: String): QualifiedAddress? {
        // Linear search returning the first match. It returns null if the id is absent or the list
        // has not been fetched yet.
        return addressList.firstOrNull { it.id == id }
    }

    // When editing a recurring order, preselect the order's address;
    // otherwise reflect the session's current delivery address.
    private fun getSelectedAddressId(session: Session): String? =
        recurringSelectedAddressId ?: session.sessionLocation?.deliveryAddress?.id

    fun getTitle(): Int = if (isEditMode) R.string.edit_delivery_addresses
    else R.string.select_delivery_address

    /**
     * Plain literal labels rather than string resources.
     */
    fun getAction(): String = if (isEditMode) "Done" else "Edit"

    fun getHomeDestination(): DeferredIntent = homeDestinationWrapper.newDeferredInstanceToDiscover()

    fun addressesFetched() {
        // Marks on the splash trace that addresses have been fetched; the caller decides when that
        // happens.
        splashScreenTraceService.update(SplashScreenTraceService.SplashScreenEvents.FETCHED_ADDRESSES)
    }

    fun verifyRestrictedItem(merchantId: MerchantId, warningId: String, actionType: String) {
        // The coroutine belongs to presenterScope, which unbind cancels.
        presenterScope.launch {
            checkRestrictedItem(
                merchantId,
                warningId,
                actionType
            ).onFailure { error ->
                view?.showError(R.string.error, error)
            }.onSuccess { orderResult ->
                if (orderResult.stepType == OrderStep.RESTRICTED_STOP) {
                    // A restricted stop with no blocking warning shows nothing and does not
                    // advance.
                    orderResult.blockingWarning?.let { view?.showRestrictedStopWarning(it) }
                } else {
                    // Any step other than a restricted stop proceeds as a new-address selection
                    // with no post-order result.
                    view?.onNewAddressSelected(null)
                }
            }
        }
    }

    private suspend fun determinePostOrderStep(merchantId: MerchantId?) {
        val savedAddressResult =
            orderFlowUseCase.determinePostOrderStep(merchantId).getOrNull()

        view?.showProgress(false)
        view?.onNewAddressSelected(savedAddressResult)
    }
}
