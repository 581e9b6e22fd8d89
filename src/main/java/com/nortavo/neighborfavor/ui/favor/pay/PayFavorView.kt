/*
 * Calls that PayFavorPresenter makes on the pay screen: show cards, toggle pay and progress, start
 * add-card, tip, campaign-code and payment flows, and show dialogs. PayFavorFragment implements
 * it.
 */
package com.nortavo.neighborfavor.ui.favor.pay

import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.io.net.favor.responses.Announcement

interface PayFavorView {
  fun presentCards(cardState: CardState)
  fun setPayButtonEnabled(enabled: Boolean)
  fun setProgressShowing(showing: Boolean)
  fun addCard()
  fun addCampaignCode(promoCode: String?)
  fun editTip(content: CheckoutContent)
  fun payFavor(card: PrettyCard?, promoCode: String?)
  fun viewTooltipDialog(announcement: Announcement?)
  fun showErrorSwitchingCardsModal(message: String)
}
