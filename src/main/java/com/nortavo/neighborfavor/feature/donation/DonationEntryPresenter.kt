/*
 * Drives the donation entry screen: it streams the user's credit cards from a cached store read,
 * shows them with the donation cached in DonationRepository, makes a clicked card the default, and
 * pays the cached donation. Results reach the screen only through the nullable view field, so
 * results that arrive while unbound are dropped. unbind unsubscribes compositeSubscription and
 * cancels presenterScope, and neither is recreated, so this instance cannot load or update cards
 * after unbind.
 */
package com.nortavo.neighborfavor.feature.donation

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.store.AsyncStoreLoader
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey
import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase
import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase
import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.tools.rx.asObservable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.mobilenativefoundation.store.store5.StoreReadRequest
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DonationEntryPresenter(
    private val donationRepository: DonationRepository,
    private val creditCardStream: GetCreditCardsUseCase,
    private val updateCreditCard: UpdateCreditCardUseCase,
) {
    private val compositeSubscription = CompositeSubscription()
    /**
     * Null until bind and after unbind; every call on it uses ?. so no result reaches a detached
     * view.
     */
    var view: DonationEntryView? = null
        private set
    /**
     * Main-dispatcher scope for card updates; once cancelled in unbind, later launches do not run.
     */
    private val presenterScope = MainScope()

    /**
     * Reads the user's cards with StoreReadRequest.cached keyed by CreditCardStoreKey, passing
     * false as the request's refresh flag.
     */
    private val creditCardLoader = AsyncStoreLoader {
        creditCardStream { userId -> StoreReadRequest.cached(CreditCardStoreKey(userId), false) }
    }

    fun bind(view: DonationEntryView) {
        this.view = view
    }

    fun unbind() {
        this.view = null
        compositeSubscription.unsubscribe()
        presenterScope.cancel()
    }

    /**
     * The subscription stays open after the first result, and each later Success emission presents
     * again.
     */
    fun fetchCards() {
        view?.showProgress(true)
        compositeSubscription.add(
            creditCardLoader.load()
                .asObservable()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Subscriber<AsyncModel<List<CreditCard>>>() {
                        override fun onCompleted() {
                        }

                        // Reached both from a stream error and from an AsyncModel.Error emission;
                        // either way it logs, hides progress and hands the cause to the view.
                        override fun onError(e: Throwable) {
                            Madera.e(TAG, "failed getting credit cards", e)
                            view?.showProgress(false)
                            view?.onError(e)
                        }

                        override fun onNext(creditCardModel: AsyncModel<List<CreditCard>>) {
                            // Idle and Loading leave the progress showing; only Success and Error
                            // hide it.
                            when (creditCardModel) {
                                is AsyncModel.Idle,
                                is AsyncModel.Loading -> Unit

                                is AsyncModel.Success -> {
                                    view?.showProgress(false)
                                    // The donation comes from the repository cache, not from the
                                    // stream; when none is cached the progress is hidden but
                                    // present is never called.
                                    val donation = donationRepository.fetchCachedDonation()
                                    if (donation != null) {
                                        view?.present(
                                            creditCardModel.data,
                                            donation
                                        )
                                    }
                                }

                                is AsyncModel.Error -> onError(creditCardModel.cause)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Resends the card's own street and zip code with isDefault set to true; success only hides
     * the progress, and failure logs it and reports it to the view.
     */
    fun onCardClicked(card: CreditCard) {
        view?.showProgress(true)
        with(CoroutineScopeX) {
            presenterScope.launch {
                updateCreditCard(
                    UpdateCreditCardUseCase.Param(
                        cardId = card.id,
                        isDefault = true,
                        street = card.street,
                        zipcode = card.zipCode,
                    )
                ).fold(
                    onSuccess = {
                        view?.showProgress(false)
                    },
                    onFailure = {
                        Madera.e(TAG, "failed updating credit card", it)
                        view?.showProgress(false)
                        view?.onError(it)
                    }
                )
            }
        }
    }

    /**
     * Payment needs the cached donation's id. When none is cached, no request is made, the progress
     * is hidden and the view gets no result.
     */
    suspend fun payDonation(creditCard: CreditCard, donateAmount: Long) {
        view?.showProgress(true)
        // Pays with the cached donation's id, the card's id and the amount as given; the
        // repository turns any thrown error into DataResult.Error.
        donationRepository.fetchCachedDonation()?.let { donation ->
            when (
                val donationResult =
                    donationRepository.payDonation(donation.id, donateAmount, creditCard.id)
            ) {
                is DataResult.Success -> {
                    view?.showProgress(false)
                    view?.onPaymentSuccess(donationResult.data)
                }

                is DataResult.Error -> {
                    view?.showProgress(false)
                    view?.onError(donationResult.exception)
                }
            }
        } ?: view?.showProgress(false)
    }

    companion object {
        private const val TAG = "DonationEntryPresenter"
    }
}
