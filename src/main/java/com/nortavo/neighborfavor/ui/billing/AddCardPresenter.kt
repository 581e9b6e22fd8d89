/*
 * Drives the add-card screen: it prefills the billing address from the session location, fetches
 * how many cards already exist, and adds a card, optionally attaching it to a recurring order. The
 * two lookups run as RxJava singles subscribed on the io scheduler and delivered on the Android
 * main thread, while adding a card runs in a main-thread coroutine scope. Every result goes to the
 * attached AddCardView, which is nullable, so results arriving with no view attached are dropped.
 * unsubscribe ends both the Rx subscriptions and the coroutine scope together.
 */
package com.nortavo.neighborfavor.ui.billing

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class AddCardPresenter(
    private val fetchSessionLocation: FetchSessionLocation,
    private val cardCountInteractor: CardCountInteractor,
    private val addCreditCard: AddCreditCardUseCase,
    private val updateRecurringOrder: UpdateRecurringOrderUseCase,
) {

    /**
     * Nullable so the screen can detach with setView(null); each callback uses ?. and does nothing
     * while it is null.
     */
    private var view: AddCardView? = null
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()
    private val presenterScope = MainScope()

    fun setView(view: AddCardView?) {
        this.view = view
    }

    fun prepopulateBillingAddress() {
        compositeSubscription.add(
            fetchSessionLocation.fetchLocation(false)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<SessionLocation>() {
                    override fun onSuccess(sessionLocation: SessionLocation) {
                        // When deliveryAddress is null, both the street and the zip come from
                        // contentAddress instead.
                        val streetAddress = sessionLocation.deliveryAddress?.streetAddress
                            ?: sessionLocation.contentAddress.streetAddress
                        val zip = sessionLocation.deliveryAddress?.postalCode
                            ?: sessionLocation.contentAddress.postalCode

                        // The form is prefilled only if both values are non-empty; otherwise the
                        // view gets no callback at all.
                        if (streetAddress.isNotEmpty() && zip.isNotEmpty()) {
                            view?.populateBillingAddress(streetAddress, zip)
                        }
                    }

                    override fun onError(error: Throwable) {
                        view?.onLocationError(error)
                    }
                })
        )
    }

    fun getCardCount() {
        compositeSubscription.add(cardCountInteractor.getCardCount().toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Int>() {
                override fun onSuccess(numberOfExistingCards: Int) {
                    view?.handleDisclaimerVisibility(numberOfExistingCards)
                }

                // A failure is only logged, so disclaimer visibility stays as the view last set
                // it.
                override fun onError(error: Throwable) {
                    FavorLog.w(error, "Error fetching card count")
                }
            })
        )
    }

    fun addCard(
        validate: () -> Result<Unit>,
        label: String,
        cardNumber: String,
        expMonth: String,
        expYear: String,
        cvc: String,
        address: String,
        zip: String,
        recurringOrderId: String?,
    ) {
        presenterScope.launch {
            // Progress is turned off again in both fold branches, but not when the block is
            // cancelled.
            view?.toggleShowProgress(true)
            // a failed validation skips adding the card
            validate().mapCatching {
                // expMonth and expYear go through toInt, so "07" becomes 7, while "ab" throws
                // NumberFormatException inside mapCatching and is reported through onAddCardError.
                val card = addCreditCard(
                    AddCreditCardUseCase.Param(
                        label,
                        cardNumber,
                        expMonth.toInt(),
                        expYear.toInt(),
                        cvc,
                        address,
                        zip,
                        recurringOrderId == null
                    )
                ).getOrThrow()
                // Runs only after the card was added, using the new card's id. If this update
                // fails, the flow ends in onFailure even though the card already exists.
                recurringOrderId?.let {
                    updateRecurringOrder(
                        it,
                        UpdateRecurringOrderUseCase.Update.Payment(card.id)
                    ).getOrThrow()
                }
            }.fold(
                onSuccess = {
                    view?.toggleShowProgress(false)
                    view?.onCardAddedSuccess()
                },
                onFailure = {
                    if (it is CancellationException) throw it
                    Madera.e(TAG, "failed adding card", it)
                    view?.toggleShowProgress(false)
                    view?.onAddCardError(it)
                }
            )
        }
    }

    /**
     * Cancels both the Rx subscriptions and the coroutine scope but keeps the view reference. An
     * unsubscribed CompositeSubscription unsubscribes anything added to it later.
     */
    fun unsubscribe() {
        compositeSubscription.unsubscribe()
        presenterScope.cancel()
    }

    companion object {
        private const val TAG = "AddCardPresenter"
    }
}
