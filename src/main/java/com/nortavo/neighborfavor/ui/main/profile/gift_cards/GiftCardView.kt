/*
 * Display callbacks for a gift card setup screen: shown amount, amount choices, selected and
 * available designs, an amount error flag, the next button and errors.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardAmount
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardDesign

interface GiftCardView {

	fun setCardDisplayAmount(amount: String)
	fun setAmounts(amounts: List<GiftCardAmount>)
	fun setDesigns(selected: GiftCardDesign, designs: List<GiftCardDesign>)
	fun showAmountError(show: Boolean)
	fun enableNextButton(enabled: Boolean)
	fun onError(throwable: Throwable)
}
