/*
 * Holds the state of the gift card purchase form and decides when the next button is enabled.
 * fetchPrograms loads designs, amount options and the min and max limits, and hands them to the
 * view. The setters record amount, design, recipient, sender, message and date, and most then call
 * onFormUpdated. bind must come before anything that touches the view. amounts, minAmount and
 * maxAmount stay uninitialized until fetchPrograms succeeds, so the amount setters depend on it.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import com.facebook.internal.Utility
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.requests.GiftCardRequestModel
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardAmount
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardDesign
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardResponse
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.StringUtils
import java.util.Date
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GiftCardPresenter(private val api: FavorApi) {

    // Amount
    lateinit var amounts: List<GiftCardAmount>
    /**
     * Amount in cents; null means no valid amount is chosen, which keeps the next button disabled.
     */
    private var cardAmount: Int? = null
    // Design
    private var giftCardDesign: GiftCardDesign? = null
    // Recipient
    private var recipientName: String? = null
    private var recipientEmail: String? = null
    private var senderName: String? = null
    // Message and day
    private var message: String? = null
    private var deliveryDate: Date? = null

    lateinit var minAmount: GiftCardAmount
    lateinit var maxAmount: GiftCardAmount

    lateinit var view: GiftCardView

    fun bind(view: GiftCardView) {
        this.view = view
    }

    fun fetchPrograms() {
        api.getGiftCardPrograms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<GiftCardResponse>() {
                override fun onSuccess(giftCardResponse: GiftCardResponse) {
                    this@GiftCardPresenter.maxAmount = giftCardResponse.maxAmount
                    this@GiftCardPresenter.minAmount = giftCardResponse.minAmount

                    val designs = giftCardResponse.designs
                    // setDesigns is skipped for a null or empty list; otherwise the first design
                    // is passed as the default.
                    if (!Utility.isNullOrEmpty(designs)) {
                        view.setDesigns(designs[0], designs)
                    }

                    this@GiftCardPresenter.amounts = giftCardResponse.amounts
                    view.setAmounts(giftCardResponse.amounts)
                }

                override fun onError(error: Throwable) {
                    FavorLog.e(error, "Error fetching gift programs")
                    view.onError(error)
                }
            })
    }

    fun setCardId(design: GiftCardDesign) {
        this.giftCardDesign = design
    }

    /**
     * An index past the last option, such as 3 with three options, clears the amount and its
     * display text.
     */
    fun setAmountOption(i: Int) {
        if (i < amounts.size) {
            val amount = amounts[i]
            cardAmount = amount.amount
            view.setCardDisplayAmount(amount.display)
        } else {
            cardAmount = null
            view.setCardDisplayAmount("")
        }
        onFormUpdated()
    }

    /**
     * Takes whole units and compares them in cents against the limits. With min 500 and max 50000,
     * i = 25 stores 2500, while i = 600 gives 60000 and shows the error. The last branch runs only
     * for a zero or negative i that still passes the minimum, and it clears the amount without an
     * error.
     */
    fun setAmountOther(i: Int) {
        // Cents
        val value = i * 100

        val min = minAmount.amount
        if (value > maxAmount.amount) {
            view.showAmountError(true)
            cardAmount = null
        } else if ( value < min) {
            view.showAmountError(true)
            cardAmount = null
        } else if (i > 0) {
            cardAmount = i * 100
            view.showAmountError(false)
        } else {
            cardAmount = null
        }
        onFormUpdated()
    }

    fun clearOtherAmount() {
        cardAmount = null
        view.showAmountError(false)
        onFormUpdated()
    }

    fun onRecipientNameUpdated(recipientName: String?) {
        this.recipientName = recipientName
        onFormUpdated()
    }

    fun onRecipientEmailUpdated(recipientEmail: String?) {
        this.recipientEmail = recipientEmail
        onFormUpdated()
    }

    fun onSenderUpdated(senderName: String?) {
        this.senderName = senderName
        onFormUpdated()
    }

    fun onMessageUpdated(message: String?) {
        this.message = message
        onFormUpdated()
    }

    /**
     * Unlike the other setters this does not call onFormUpdated, so the date never affects the
     * next button.
     */
    fun onDeliveryDateUpdated(selectedDate: Date) {
        deliveryDate = selectedDate
    }

    /**
     * Checks amount, recipient name, recipient email (non-empty and valid format) and sender name
     * in that order; design, message and date are not checked.
     */
    fun onFormUpdated() {
        if (cardAmount == null) {
            view.enableNextButton(false)
        } else if (recipientName.isNullOrEmpty()) {
            view.enableNextButton(false)
        } else if (recipientEmail.isNullOrEmpty() || !StringUtils.isValidEmail(recipientEmail)) {
            view.enableNextButton(false)
        } else if (senderName.isNullOrEmpty()) {
            view.enableNextButton(false)
        } else {
            view.enableNextButton(true)
        }
    }

    /**
     * Throws a NullPointerException if amount, design, recipient, sender or date is still null.
     * Call it only once the next button is enabled and a design and date have been set.
     */
    fun buildModel(
        displayAmount: String,
        displayDate: String
    ): GiftCardRequestModel {
        // Every field except the message must be set
        return GiftCardRequestModel(
            displayAmount = displayAmount,
            amount = cardAmount!!,
            giftCard = giftCardDesign!!,
            recipientName = recipientName!!,
            recipientEmail = recipientEmail!!,
            senderName = senderName!!,
            message = message,
            deliveryDateDisplay = displayDate,
            deliveryDate = deliveryDate!!
        )
    }
}
