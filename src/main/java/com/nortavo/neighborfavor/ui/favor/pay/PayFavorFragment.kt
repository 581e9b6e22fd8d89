/*
 * Shows the pay screen for one favor: a receipt list built from the favor's checkout sections, a
 * card spinner and a pay button. The fragment implements PayFavorView so PayFavorPresenter can
 * drive it, and it passes itself to ReceiptAdapter so receipt rows reach it as a PayFavorListener.
 * onStart binds the presenter, disables pay, reads the favor from the arguments and then asks the
 * presenter for cards, which come back later through presentCards. Adding cards, campaign codes,
 * progress and payment are passed on to the hosting activity only when that activity is a
 * FavorStatusActivity.
 */
package com.nortavo.neighborfavor.ui.favor.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.feature.receipt.ReceiptAdapter
import com.nortavo.neighborfavor.feature.receipt.ReceiptItemDecoration
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity
import com.nortavo.neighborfavor.io.analytics.AnalyticsElement
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.io.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContentAction
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutSection
import com.nortavo.neighborfavor.io.net.favor.responses.Announcement
import com.nortavo.neighborfavor.model.OrderSummaryContext
import com.nortavo.neighborfavor.ui.BaseFragment
import com.nortavo.neighborfavor.ui.favor.CardSpinnerAdapter
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity
import com.nortavo.neighborfavor.ui.favor.TipActivity
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.views.FavorDialog

class PayFavorFragment : BaseFragment(), PayFavorView, PayFavorListener {

  @BindView(R.id.button_pay_favor)
  lateinit var payButton: Button

  @BindView(R.id.spinner_payment_method)
  lateinit var cardSpinner: Spinner

  @BindView(R.id.list_receipt)
  lateinit var recyclerView: RecyclerView

  /**
   * Never assigned in this class; it must be set before onStart calls bind on it, or Kotlin throws
   * an uninitialized-lateinit error.
   */
  lateinit var presenter: PayFavorPresenter

  /**
   * Stays empty when the arguments carry no favor, so the receipt list then shows no rows.
   */
  private var checkoutSections: List<CheckoutSection> = listOf()

  var merchantId: String? = null

  /**
   * Read in onStart from the favor argument; it stays null when no favor was passed.
   */
  private var favorId: String? = null

  /**
   * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
   */
  private var unbinder: Unbinder? = null

  override fun inject(sessionComponent: SessionComponent) {
    sessionComponent.inject(this)
  }

  override val screenId: String
    get() = AnalyticsScreenId.PAY_FAVOR.screenId

  fun getLayoutId(): Int {
    return R.layout.fragment_pay_favor
  }

  /**
   * The views are bound here, before onStart touches payButton, cardSpinner or recyclerView.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(getLayoutId(), container, false).also { unbinder = ButterKnife.bind(this, it) }

  override fun onStart() {
    super.onStart()
    // The view is bound before presenter.onStart, because the card fetch calls back into the view.
    presenter.bind(this)
    // Pay stays disabled until the presenter accepts a selected card.
    setPayButtonEnabled(false)

    // Reads the key that create() writes; requireArguments throws if the fragment was not built
    // with arguments.
    val prettyFavor = requireArguments().getParcelable<PrettyFavor>("pretty_favor")
    prettyFavor?.run {
      favorId = prettyFavor.id
      merchantId = prettyFavor.merchant?.merchantId
      this@PayFavorFragment.checkoutSections = prettyFavor.checkoutSections
    } ?: FavorLog.e(Throwable("Pay Screen - prettyFavor is null"), "prettyFavor is null, showing empty pay screen")

    // The card fetch runs on the io scheduler, so presentCards arrives later on the main thread.
    presenter.onStart()

    recyclerView.layoutManager = LinearLayoutManager(context)

    val itemDecoration = ReceiptItemDecoration(requireActivity())
    // onStart runs each time the fragment becomes visible, so this check keeps decorations from
    // stacking up on the same RecyclerView.
    if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(itemDecoration)
    // A new adapter is set on every start, built from the sections read just above.
    recyclerView.adapter = ReceiptAdapter(checkoutSections, this)

    payButton.setOnClickListener {
      presenter.onPayClick()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Presenter subscriptions are cleared first, so a late card result cannot reach views that are
    // being unbound.
    presenter.unbind()
    unbinder?.unbind()
  }

  /**
   * Does nothing while the fragment has no context; otherwise it replaces the spinner adapter and
   * listener on every card-state update.
   */
  override fun presentCards(cardState: CardState) {
    context?.run {
      val cardJsonList = cardState.cardJsonList

      val creditCards = cardJsonList.map { it.toCreditCard() }.toMutableList()
      val spinnerAdapter = CardSpinnerAdapter(this, creditCards, null)
      cardSpinner.adapter = spinnerAdapter
      cardSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(parent: AdapterView<*>?) {
          // nothing needed here
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          // Positions run over cardJsonList; position cardJsonList.size is treated by the
          // presenter as the add-card row.
          // The adapter moves the default card to the top, so a card row is matched back to its
          // place in cardJsonList by id.
          val index = if (position < creditCards.size) cardJsonList.indexOfFirst { it.id == creditCards[position].id } else position
          presenter.onCardSelected(index, cardState)
        }
      }
    }
  }

  override fun setPayButtonEnabled(enabled: Boolean) {
    payButton.isEnabled = enabled
    // A disabled button is drawn at half opacity.
    payButton.alpha = if (enabled) 1.0f else 0.5f
  }

  /**
   * This method and the ones below that cast the activity do nothing when the host is not a
   * FavorStatusActivity.
   */
  override fun setProgressShowing(showing: Boolean) {
    (activity as? FavorStatusActivity)?.showProgress(showing)
  }

  override fun addCard() {
    (activity as? FavorStatusActivity)?.startAddCardActivity()
  }

  override fun addCampaignCode(promoCode: String?) {
    (activity as? FavorStatusActivity)?.addCampaignCode(promoCode)
  }

  override fun editTip(content: CheckoutContent) {
    activity?.run {
      // Started from the activity, so request code 1 is delivered to the activity's
      // onActivityResult and not to this fragment.
      startActivityForResult(TipActivity.create(this, content), 1)
    }
  }

  override fun payFavor(card: PrettyCard?, promoCode: String?) {
    (activity as? FavorStatusActivity)?.payFavor(card, promoCode)
  }

  override fun viewTooltipDialog(announcement: Announcement?) {
    // A null announcement gives a dialog with null title and text; the button uses the title of
    // the first action, if there is one.
    val dialog = FavorDialog.Builder(requireContext(), announcement?.title, announcement?.description)
      .setAction(FavorDialog.DialogAction(announcement?.actions?.firstOrNull()?.title, null))
      .build()
    dialog.show()
  }

  override fun showErrorSwitchingCardsModal(message: String) {
    val dialog = FavorDialog.Builder(requireContext(), getString(R.string.error_switching_cards), message)
      .build()
    dialog.show()
  }

  override fun applyCode() {
    presenter.onPromoCodeApply()
  }

  override fun updateCodeEntered(promoCode: String?) {
    // Stores the typed code in the presenter, which sends it with the next payment and then clears
    // it.
    presenter.promoCode = promoCode
  }

  override fun onEditTip(content: CheckoutContent?) {
    presenter.onEditTipClick(content)
  }

  override fun onTooltipPress(action: CheckoutContentAction) {
    // The analytics event carries the favor id and the warning id and is sent before the tooltip
    // dialog opens.
    val eventParams = Bundle()
    eventParams.putString("favor_id", favorId)
    eventParams.putString("warning_id", action.warning.id)
    val element = AnalyticsElement(AnalyticsElementId.RECEIPT_TOOLTIP, AnalyticsEventId.RECEIPT_TOOLTIP_PRESS)
    analyticsEventManager.sendPressEvent(this, element.eventId, element.elementId, eventParams)

    presenter.onReceiptTooltipPressed(action)
  }

  override fun onCodeFocus() {
    analyticsEventManager.sendEvent(this, "promo_code_field__focused")
  }

  override fun onViewDetails() {
    startActivitySlideUp(
      OrderSummaryActivity.create(
        requireActivity(),
        favorId!!,
        merchantId,
        OrderSummaryContext.ORDER_TRACKING
      )
    )
  }

  companion object {

    /**
     * The fragment must be made through this method, because onStart reads the favor under the key
     * "pretty_favor".
     */
    fun create(prettyFavor: PrettyFavor): PayFavorFragment {
      val bundle = Bundle()
      bundle.putParcelable("pretty_favor", prettyFavor)
      val fragment = PayFavorFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
