/*
 * Loads the user's saved payment cards, changes the default card and submits the gift card
 * purchase, reporting each outcome to a GiftCardReviewView. bind must run before any other call,
 * since every callback goes through the stored view. A successful fetch must set selectedCard
 * before purchaseGiftCard can read it. Work runs on the io scheduler and results arrive on the
 * main thread.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.requests.GiftCardRequest
import com.nortavo.neighborfavor.io.net.favor.requests.GiftCardRequestModel
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardPurchaseResponse
import com.nortavo.neighborfavor.utils.FavorLog

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class GiftCardReviewPresenter(
		private val api: FavorApi,
		private val cardManager: CardManager
) {

	lateinit var view: GiftCardReviewView
	/**
	 * Set only by a fetch that returns at least one card; reading it before then throws for an
	 * uninitialized lateinit.
	 */
	lateinit var selectedCard: PrettyCard
	lateinit var model: GiftCardRequestModel
	private val compositeSubscription = CompositeSubscription()

	fun bind(view: GiftCardReviewView, model: GiftCardRequestModel) {
		this.view = view
		this.model = model
	}

	/**
	 * clear unsubscribes the card subscriptions added so far and leaves the container usable for a
	 * later fetch.
	 */
	fun unbind() {
		compositeSubscription.clear()
	}

	fun fetchPaymentMethods() {
		view.showProgress(true)
		compositeSubscription.add(
				cardManager.cardState
						.toSingle()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(object : SingleSubscriber<CardState>() {
							override fun onSuccess(cardState: CardState) {
								// With no cards, the add-card screen opens with count 0 and
								// purchasing stays disabled until a card comes back.
								if (cardState.cardJsonList.isEmpty()) {
									view.showProgress(false)
									view.openPaymentScreen(0)
									view.enablePurchaseButton(false)

								} else {
									view.setCreditCardPicker(
											cardState.cardJsonList, cardState.defaultCard)
									view.enablePurchaseButton(true)
									// Forced: a non-empty list must come with a default card,
									// otherwise this throws inside onSuccess.
									selectedCard = cardState.defaultCard!!
									view.showProgress(false)
								}
							}

							override fun onError(error: Throwable) {
								view.showProgress(false)
								view.onError(error)
								view.enablePurchaseButton(false)
								FavorLog.e(error, "Error setting/fetching payment methods")
							}

						})
		)
	}

	fun purchaseGiftCard() {
		view.showProgress(true)
		// The chosen card's id is forced non-null and combined with the order model into the
		// request.
		val request = GiftCardRequest.create(model, selectedCard.id!!)
		api.purchaseGiftCard(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : SingleSubscriber<GiftCardPurchaseResponse>() {
					override fun onSuccess(response: GiftCardPurchaseResponse) {
						view.showProgress(false)
						view.onPurchaseSuccess(response, model.giftCard.url)
					}

					override fun onError(error: Throwable) {
						view.showProgress(false)
						view.onError(error)
						FavorLog.e(error, "Error purchasing gift card")
					}
				})
	}

	fun setDefaultCard(selectedCard: PrettyCard) {
		view.showProgress(true)
		compositeSubscription.add(
				cardManager.updateCard(selectedCard, true)
						.toSingle()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(object : SingleSubscriber<Any>() {
							override fun onSuccess(o: Any?) {
								// Refetching redraws the spinner and resets selectedCard to the
								// new default, so nothing is updated locally here.
								fetchPaymentMethods()
							}

							override fun onError(error: Throwable) {
								view.showProgress(false)
								view.onError(error)
								view.enablePurchaseButton(false)
								FavorLog.e(error, "Error setting/fetching payment methods")
							}
						})
		)

	}
}
