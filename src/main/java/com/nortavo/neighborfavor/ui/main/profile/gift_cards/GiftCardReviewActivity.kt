/*
 * Shows a read-only summary of a gift card order passed in through the launching intent, lets the
 * user pick or add a payment card, and hands the purchase to GiftCardReviewPresenter. onCreate
 * reads the order, binds the presenter and asks it for payment methods. The presenter calls back
 * through GiftCardReviewView to fill the card spinner, toggle the purchase button and report
 * results. Adding a card happens on a separate screen, whose result brings control back here to
 * refetch cards or, if the user cancels with no card on file, to close.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import butterknife.BindView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.net.favor.requests.GiftCardRequestModel
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardPurchaseResponse
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.favor.CardSpinnerAdapter
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog
import com.squareup.picasso.Picasso

import javax.inject.Inject

class GiftCardReviewActivity : ToolbarActivity(), GiftCardReviewView {

	/**
	 * Filled in onCreate from the extra written by create(); setViews and the presenter both read
	 * it, so it must be set before either runs.
	 */
	lateinit var model: GiftCardRequestModel

	@Inject lateinit var presenter: GiftCardReviewPresenter

	@BindView(R.id.gift_card_amount) lateinit var giftCardAmountView: TextView
	@BindView(R.id.sender_name) lateinit var senderNameView: TextView
	@BindView(R.id.recipient_name) lateinit var recipientNameView: TextView
	@BindView(R.id.recipient_email) lateinit var recipientEmailView: TextView
	@BindView(R.id.message) lateinit var messageView: TextView
	@BindView(R.id.message_group) lateinit var messageGroup: Group
	@BindView(R.id.delivery_date) lateinit var dateView: TextView
	@BindView(R.id.gift_card_selected) lateinit var giftCardView: ImageView
	@BindView(R.id.gift_card_selected_amount) lateinit var giftCardSelectedAmountView: TextView
	@BindView(R.id.card_spinner) lateinit var cardSpinner: Spinner
	@BindView(R.id.purchase_button) lateinit var purchaseButton: Button

	override fun inject(sessionComponent: SessionComponent) {
		sessionComponent.inject(this)
	}

	companion object {
		private const val KEY_GIFTCARD_REQUEST = "KEY_GIFTCARD_REQUEST"
		private const val REQUEST_CREATE_CARD = 1
		private const val REQUEST_CREATE_CARD_THEN_PURCHASE = 2

		/**
		 * The order is stored as a Serializable extra, matching the getSerializable read in
		 * onCreate.
		 */
		fun create(context: Context, request: GiftCardRequestModel): Intent =
				Intent(context, GiftCardReviewActivity::class.java)
						.putExtra(KEY_GIFTCARD_REQUEST, request)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setToolbarTitle(getString(R.string.review_gift_card))
		// Throws if the screen starts without the extra, since the extras bundle and the cast are
		// both forced.
		model = intent!!.extras!!.getSerializable(KEY_GIFTCARD_REQUEST) as GiftCardRequestModel
		// bind must come first, because fetchPaymentMethods calls back into the view stored here.
		presenter.bind(this, model)
		presenter.fetchPaymentMethods()
		setViews()
		purchaseButton.setOnClickListener {
			analyticsEventManager.sendEvent(this, "gift_confirm_order__press")
			presenter.purchaseGiftCard()
		}
	}

	/**
	 * Request 1 comes from the spinner's add-card row and request 2 from having no cards at all. A
	 * new card (RESULT_OK) refetches the list in either case. Cancelling closes this screen only
	 * for request 2, e.g. zero cards on file and the user backs out, so nothing is left to pay
	 * with.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when {
			RESULT_OK == resultCode
					&& (REQUEST_CREATE_CARD == requestCode
					|| REQUEST_CREATE_CARD_THEN_PURCHASE == requestCode) -> {
				presenter.fetchPaymentMethods()
			}
			RESULT_CANCELED == resultCode
					&& (REQUEST_CREATE_CARD_THEN_PURCHASE == requestCode) -> {
				finish()
			}

		}
	}

	private fun setViews() {
		Picasso.get()
				.load(model.giftCard.url)
				.error(R.drawable.ic_gift_card_frame)
				.into(giftCardView)
		giftCardAmountView.text = model.displayAmount
		giftCardSelectedAmountView.text = model.displayAmount
		recipientNameView.text = model.recipientName
		recipientEmailView.text = model.recipientEmail
		senderNameView.text = model.senderName
		dateView.text = model.deliveryDateDisplay
		// Hides the message label and text together when there is no message, including
		// whitespace-only text.
		if (model.message.isNullOrBlank()) {
			messageGroup.visibility = View.GONE
		} else {
			messageGroup.visibility = View.VISIBLE
			messageView.text = model.message
		}
	}

	override fun getContentLayout(): Int {
		return R.layout.activity_gift_card_review
	}

	override val screenId: String
		get() = "gift_card_review"

	// No view-level injection needed here
	override fun inject(view: View) {}

	override fun showProgress(show: Boolean) {
		super.showProgress(show)
	}

	/**
	 * Rows are built from converted copies, and a chosen position is mapped back to the original
	 * PrettyCard by id; first throws if no id matches.
	 */
	override fun setCreditCardPicker(cards: List<PrettyCard>, card: PrettyCard?) {
		val creditCards = cards.map { it.toCreditCard() }.toMutableList()
		val cardAdapter = CardSpinnerAdapter(this, creditCards, null)
		cardSpinner.adapter = cardAdapter
		cardSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onNothingSelected(parent: AdapterView<*>?) {

			}

			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				// A position equal to the card count, one past the last card, counts as the
				// add-card row and opens the payment screen with a non-zero count.
				if (position == cards.size) {
					openPaymentScreen(cards.size)
				} else {
					val selectedCard = cards.first { it.id == creditCards[position].id }
					// Picking the current default sends no update; any other card becomes the
					// default through the presenter, which then refetches.
					if (selectedCard != card) {
						presenter.setDefaultCard(selectedCard)
					}
				}
			}

		}
	}

	override fun openPaymentScreen(cardCount: Int) {
		// The count only picks the request code: 0 means nothing to pay with, so cancelling the
		// add-card screen ends this one (see onActivityResult).
		when (cardCount) {
			0 -> {
				startActivityForResultSlideUp(
						PaymentMethodsAddCardActivity.create(this), REQUEST_CREATE_CARD_THEN_PURCHASE)
			}
			else -> {
				startActivityForResultSlideUp(
						PaymentMethodsAddCardActivity.create(this), REQUEST_CREATE_CARD)
			}
		}
	}

	override fun enablePurchaseButton(enabled: Boolean) {
		purchaseButton.isEnabled = enabled
	}

	/**
	 * RESULT_OK tells the launching screen that the purchase went through before this one closes.
	 */
	override fun onPurchaseSuccess(response: GiftCardPurchaseResponse, cardUrl: String) {
		startActivitySlideRight(GiftCardPurchasedActivity.create(this,  response, cardUrl))
		setResult(RESULT_OK)
		finish()
	}

	override fun onError(throwable: Throwable) {
		FavorDialog.Builder(this, getString(R.string.error), WarningUtil.getGenericMessageFromException(throwable))
			.build()
			.show()
	}

	/**
	 * unbind drops the presenter's pending card subscriptions so they do not call into a destroyed
	 * activity.
	 */
	override fun onDestroy() {
		super.onDestroy()
		presenter.unbind()
	}
}
