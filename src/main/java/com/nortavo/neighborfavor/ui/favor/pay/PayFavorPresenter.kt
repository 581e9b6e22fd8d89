/*
 * Keeps the pay screen's state: the selected card and the typed promo code. It takes the current
 * card state from CardManager and hands it to the view. Choosing a card that is not the default
 * makes it the default through CardManager and then fetches the state again. bind must be called
 * before onStart, and unbind stops any work still running.
 */
package com.nortavo.neighborfavor.ui.favor.pay

import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContentAction
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.WarningUtil
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class PayFavorPresenter(
  private val cardManager: CardManager
) {

  /**
   * clear() rather than unsubscribe() leaves the composite usable, so the presenter can fetch
   * again after the fragment restarts.
   */
  private val compositeSubscription = CompositeSubscription()

  /**
   * Null until a card row is chosen, and null again when the add-card row is chosen.
   */
  private var selectedCard: PrettyCard? = null

  /**
   * Set by the fragment as the user types; it is used for a single payment.
   */
  var promoCode: String? = null

  lateinit var view: PayFavorView

  fun bind(view: PayFavorView) {
    this.view = view
  }

  fun onStart() {
    fetchCardState()
  }

  private fun fetchCardState() {
    // first() takes only the current card state and does not follow later updates; the work runs
    // on io and the result is delivered on the main thread.
    val single = cardManager.cardState
      .first()
      .toSingle()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())

    compositeSubscription.add(
      single.subscribe(object : SingleSubscriber<CardState>() {
        override fun onSuccess(cardState: CardState) {
          view.presentCards(cardState)
        }

        override fun onError(error: Throwable) {
          // A failed fetch leaves pay disabled, with no retry.
          view.setPayButtonEnabled(false)
          FavorLog.e(error, "Error fetching cards")
        }
      })
    )
  }

  fun unbind() {
    compositeSubscription.clear()
  }

  /**
   * For example, with two cards, index 2 is the add-card row, an index that holds the default card
   * enables pay, and any other index starts a default-card update.
   */
  fun onCardSelected(index: Int, cardState: CardState) {
    val cardJsonList = cardState.cardJsonList
    selectedCard = cardJsonList.getOrNull(index)

    if (index == cardJsonList.size) {
      view.setPayButtonEnabled(false)
      view.addCard()
    } else if (cardState.defaultCard === selectedCard) {
      view.setPayButtonEnabled(true)
    } else {
      // Progress stays visible and pay stays disabled until the update below succeeds or fails.
      view.setProgressShowing(true)
      view.setPayButtonEnabled(false)
      updateSelectedCardInRepository()
    }
  }

  private fun updateSelectedCardInRepository() {
    val updateDefaultCardSingle = cardManager.updateCard(selectedCard!!, true)
      .toSingle()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())

    compositeSubscription.add(
      updateDefaultCardSingle.subscribe(object : SingleSubscriber<PrettyCard>() {
        override fun onSuccess(value: PrettyCard?) {
          view.setProgressShowing(false)
          // Fetches again so the view gets the updated card state and rebuilds the spinner.
          fetchCardState()
        }

        override fun onError(error: Throwable) {
          view.setProgressShowing(false)
          view.setPayButtonEnabled(false)
          FavorLog.e(error, "Error updating card")

          val message = WarningUtil.getGenericMessageFromException(error)
          view.showErrorSwitchingCardsModal(message)
        }
      })
    )
  }

  fun onPayClick() {
    view.payFavor(selectedCard, promoCode)
    // Cleared after payment, so a code is sent at most once unless it is entered again.
    promoCode = null
  }

  fun onPromoCodeApply() {
    view.addCampaignCode(promoCode)
  }

  fun onEditTipClick(content: CheckoutContent?) {
    // A null content is ignored, and no tip screen opens.
    if (content != null) {
      view.editTip(content)
    }
  }

  fun onReceiptTooltipPressed(action: CheckoutContentAction?) {
    // A null action does nothing; an action with no warning opens the dialog with a null
    // announcement.
    action?.run {
      view.viewTooltipDialog(warning?.announcement)
    }
  }
}
