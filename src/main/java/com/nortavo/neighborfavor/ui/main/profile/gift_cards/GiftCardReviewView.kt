/*
 * Callbacks GiftCardReviewPresenter uses to drive the review screen: progress, the card picker,
 * the add-card screen, the purchase button, purchase success and errors.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardPurchaseResponse

interface GiftCardReviewView {

	fun showProgress(show: Boolean)
	fun setCreditCardPicker(cards: List<PrettyCard>, card: PrettyCard?)
	fun openPaymentScreen(cardCount: Int)
	fun enablePurchaseButton(enabled: Boolean)
	fun onPurchaseSuccess(response: GiftCardPurchaseResponse, cardUrl: String)
	fun onError(throwable: Throwable)
}
