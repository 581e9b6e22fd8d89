/*
 * Drives the screen where a user composes a gift card purchase by choosing a design, a preset or
 * typed amount, a recipient, a message, a delivery date and a sender name. Each change is
 * forwarded to the injected presenter, which holds the order state. Through the GiftCardView
 * methods overridden here, the presenter fills in designs and amounts, shows amount errors and
 * enables the Next button. onCreate binds the presenter, requests programs and seeds today's date.
 * onResume wires the listeners, and Next builds the payment model and opens the review screen with
 * request code 1, whose OK result closes this screen.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.extensions.afterTextChanged
import com.nortavo.neighborfavor.extensions.onTextChanged
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardAmount
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardDesign
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.InterApp
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorEditText
import com.squareup.picasso.Picasso

import info.hoang8f.android.segmented.SegmentedGroup

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class GiftCardActivity() : ToolbarActivity(), GiftCardView, GiftCardClickListener {

    @BindView(R.id.gift_card_selected)
    lateinit var selectedGiftCard: ImageView
    @BindView(R.id.gift_card_selected_amount)
    lateinit var selectedGiftCardAmount: TextView
    @BindView(R.id.gift_card_options)
    lateinit var giftCardOptions: RecyclerView
    @BindView(R.id.gift_card_amount_selector)
    lateinit var amountSelector: SegmentedGroup
    @BindView(R.id.gift_card_amount_other_input)
    lateinit var otherAmountInput: FavorEditText
    @BindView(R.id.gift_card_amount_other_input_error)
    lateinit var otherAmountInputError: TextView
    @BindView(R.id.recipient_name_field)
    lateinit var recipientNameInput: FavorEditText
    @BindView(R.id.recipient_email_field)
    lateinit var recipientEmailInput: FavorEditText
    @BindView(R.id.message_field)
    lateinit var messageInput: EditText
    @BindView(R.id.delivery_date_field)
    lateinit var deliveryDateInput: TextView
    @BindView(R.id.sender_name_field)
    lateinit var senderNameInput: FavorEditText
    @BindView(R.id.next_button)
    lateinit var nextButton: Button
    @BindView(R.id.disclaimer_gift_cards)
    lateinit var disclaimer: TextView

    /**
     * Rebuilt on every onResume, opening on the last chosen date held in currentYear, currentMonth
     * and currentDayOfMonth.
     */
    lateinit var datePickerDialog: DatePickerDialog

    @Inject lateinit var presenter: GiftCardPresenter

    /**
     * Ensures text watchers are attached only once; onResume runs each time the screen returns,
     * and without this every keystroke would reach the presenter once per return.
     */
    private var textWatchersAdded = false

    /**
     * Captured when the activity is constructed and later used as the picker's minDate, so no day
     * before that moment can be picked.
     */
    private val today = Calendar.getInstance()
    /**
     * Last delivery date set, month zero-based as in Calendar; starts at today and is overwritten
     * by setDeliveryDate.
     */
    private var currentYear = today.get(Calendar.YEAR)
    private var currentMonth = today.get(Calendar.MONTH)
    private var currentDayOfMonth = today.get(Calendar.DAY_OF_MONTH)

    override fun getContentLayout(): Int {
        return R.layout.activity_gift_cards
    }

    override val screenId: String
        get() = "gift_card"

    override fun inject(view: View){
    }

    override fun inject(sessionComponent: SessionComponent){
        sessionComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 1 matches the request started by the Next button; an OK result from the review
        // screen means the purchase went through, so this form closes too, while any other result
        // leaves it filled in.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            FavorLog.d("gift card purchased")
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.give_a_gift_card))
        setToolbarIndicatorClose()
        presenter.bind(this)
        presenter.fetchPrograms()
        // Must follow presenter.bind, because setDeliveryDate reports the date to the presenter.
        setDeliveryDate(currentYear, currentMonth, currentDayOfMonth)
        setTOSLink()
    }

    override fun onResume() {
        super.onResume()
        setTextListeners()
    }

    private fun setTextListeners() {
        if (!textWatchersAdded) {
            textWatchersAdded = true
            // Typing "5" after "2" gives before 0 and length 2, so "$25" is shown and 25 sent to
            // the presenter; deleting the last digit gives before 1 and length 0, which clears the
            // amount.
            otherAmountInput.onTextChanged { s, _, before, _ ->
                val length = s?.length ?: 0
                if (before == 0 && length == 0) {
                    presenter.clearOtherAmount()
                    selectedGiftCardAmount.text = null
                } else if (before >= 0 && length > 0) {
                    val amount = s.toString().toInt()
                    // The escaped dollar sign is a literal character, not a template, so 25
                    // displays as "$25".
                    setCardDisplayAmount("\$$amount")
                    presenter.setAmountOther(amount)

                } else if (before > 0 && length == 0) {
                    presenter.clearOtherAmount()
                    selectedGiftCardAmount.text = null
                }
            }

            recipientNameInput.afterTextChanged { presenter.onRecipientNameUpdated(it) }
            recipientEmailInput.afterTextChanged { presenter.onRecipientEmailUpdated(it) }
            senderNameInput.afterTextChanged { presenter.onSenderUpdated(it) }
            messageInput.afterTextChanged { presenter.onMessageUpdated(it) }
        }

        // Unlike the watchers, the picker and click listeners sit outside the guard and are
        // recreated on each resume.
        datePickerDialog = DatePickerDialog(
                this, R.style.Favor_Dialog ,DatePickerDialog.OnDateSetListener({ _, year, month, day -> setDeliveryDate(year, month, day) }), currentYear, currentMonth, currentDayOfMonth)
        datePickerDialog.datePicker.minDate = today.timeInMillis
        deliveryDateInput.setOnClickListener { datePickerDialog.show() }

        nextButton.setOnClickListener {
            // The model is built from the displayed amount and date text; its design id, display
            // amount and date then feed the analytics bundle.
            val paymentModel = presenter.buildModel(selectedGiftCardAmount.text.toString(), deliveryDateInput.text.toString())

            val bundle = Bundle()
            bundle.putString("design_id", paymentModel.giftCard.id)
            bundle.putString("amount", paymentModel.displayAmount)
            bundle.putString("delivery_date", paymentModel.deliveryDateDisplay)

            analyticsEventManager.sendEvent(this, "gift_checkout__press", bundle)
            startActivityForResultSlideRight(GiftCardReviewActivity.create(this, paymentModel), 1)
        }
    }

    private fun setDeliveryDate(year: Int, month: Int, day: Int) {
        val c = Calendar.getInstance()

        // Calendar months are zero-based, hence month + 1; month 11 and day 3 format as "12/3/"
        // followed by the year, without zero padding.
        val formattedDate = String.format("%s/%s/%s", month + 1, day, year)
        deliveryDateInput.text = formattedDate

        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, day)
        // The date reported is that day at 12:00:00 local time; milliseconds are not reset and
        // keep the current time's value.
        c.set(Calendar.HOUR_OF_DAY, 12)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)

        // Remembered so the picker rebuilt on the next resume opens on this date.
        currentYear = year
        currentMonth = month
        currentDayOfMonth = day

        presenter.onDeliveryDateUpdated(Date(c.timeInMillis))
    }

    override fun onError(error: Throwable) {
        Snackbar.make(selectedGiftCard, error.localizedMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun setDesigns(defaultCard: GiftCardDesign, designs: List<GiftCardDesign>) {
        // Passing true marks the default card so no design-press event is sent for it; designs are
        // then laid out three per row.
        setCard(defaultCard, true)
        giftCardOptions.layoutManager = GridLayoutManager(this, 3)
        giftCardOptions.adapter = GiftCardAdapter(designs, this)
    }

    override fun setCard(card: GiftCardDesign, isDefault: Boolean) {
        // Analytics fire only for designs the user taps, not the default one.
        if(!isDefault) {
            val bundle = Bundle()
            bundle.putString("design_id", card.id)
            analyticsEventManager.sendEvent(this, "gift_design__press", bundle)
        }

        // If the image fails to load, the plain gift card frame drawable is shown instead.
        Picasso.get()
                .load(card.url)
                .error(R.drawable.ic_gift_card_frame)
                .into(selectedGiftCard)
        presenter.setCardId(card)
    }

    override fun setAmounts(amounts: List<GiftCardAmount>) {
        val height = resources.getDimensionPixelSize(R.dimen.size_48)
        // Width 0 with weight 1 makes every option share the row equally.
        val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, height)
        layoutParams.width = 0
        layoutParams.weight = 1.0f

        // Each preset button's id is its index in the list, which setAmountOption later receives.
        for (amount in amounts) {
            amountSelector.addView(createAmountOption(amounts.indexOf(amount), amount), layoutParams)
        }

        // The Other option takes id amounts.size, one past the last preset; with three presets the
        // ids are 0, 1, 2 and Other is 3.
        amountSelector.addView(createAmountOption(amounts.size, GiftCardAmount("", 0, getString(R.string.other))), layoutParams)

        // Called after all buttons are added so the segmented group restyles the full set of
        // children.
        amountSelector.updateBackground()
        amountSelector.setOnCheckedChangeListener { _, id ->
            presenter.setAmountOption(id)
            // Choosing Other clears any earlier typed value, reveals the input and opens the
            // keyboard on it; any preset hides both the input and its error.
            if(id == amounts.size) {
                otherAmountInput.text = null
                otherAmountInput.visibility = View.VISIBLE
                otherAmountInput.requestFocus()
                ViewUtils.showKeyBoard(this, otherAmountInput)
                analyticsEventManager.sendEvent(this, "gift_other_amount__press")
            } else {
                otherAmountInput.visibility = View.GONE
                otherAmountInputError.visibility = View.GONE
                analyticsEventManager.sendEvent(this, "gift_amount__press")
            }
        }
    }

    private fun createAmountOption(id: Int, amount: GiftCardAmount): RadioButton {
        val radioButton: RadioButton = layoutInflater.inflate(R.layout.radio_button_gift_card, null) as RadioButton
        radioButton.text = amount.display
        radioButton.id = id
        return radioButton
    }

    override fun setCardDisplayAmount(display: String) {
        selectedGiftCardAmount.text = display
    }

    /**
     * The error text shows the presenter's minimum and maximum display strings as the allowed
     * range.
     */
    override fun showAmountError(show: Boolean) {
        if(show) {
            otherAmountInput.setErrorBackground()
            val max = presenter.maxAmount.display
            val min = presenter.minAmount.display

            otherAmountInputError.text = getString(R.string.gift_card_amount_error, min, max)
            otherAmountInputError.visibility = View.VISIBLE
        } else {
            otherAmountInput.clearErrorBackground()
            otherAmountInputError.visibility = View.GONE
        }
    }

    override fun enableNextButton(enable: Boolean) {
        nextButton.isEnabled = enable
    }

    private fun setTOSLink() {
        val toSText = getString(R.string.disclaimer_gift_cards)
        val linkTosText = getString(R.string.disclaimer_gift_cards_terms)
        // The disclaimer string must contain the terms phrase; otherwise indexOf yields -1 and
        // both spans get an invalid range.
        val linkStart = toSText.indexOf(linkTosText)
        val spannable = SpannableString(toSText)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = getString(R.string.disclaimer_gift_cards_url)
                InterApp.viewInBrowser(this@GiftCardActivity, url)
            }
        }, linkStart, linkStart + linkTosText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2)), linkStart, linkStart + linkTosText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        disclaimer.movementMethod = LinkMovementMethod.getInstance()
        disclaimer.text = spannable
    }

    companion object {
        fun create(context: Context): Intent {
            return Intent(context, GiftCardActivity::class.java)
        }
    }
}
