/*
 * Collects a card number, expiry, CVV, billing address and ZIP in a window that blocks
 * screenshots, and hands them to the presenter together with a validation callback. Text watchers
 * format the card number and insert the expiry separator as the user types, and they keep the add
 * button enabled only while the fields look complete. A card.io scan result can fill the same
 * fields. The view model's add-card source can restyle the header, terms and button. The presenter
 * holds this view only between onResume and onPause and is unsubscribed in onDestroy; subclasses
 * decide what happens after a card is added.
 */
package com.nortavo.neighborfavor.ui.billing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor
import com.nortavo.neighborfavor.databinding.ActivityCardBinding
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource
import com.nortavo.neighborfavor.features.payment.data.api.PaymentAnalyticsEvents
import com.nortavo.neighborfavor.io.cardio.CardIoManager
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.base.LocationAwareAuthorizedErrorHandler
import com.nortavo.neighborfavor.utils.CardNumberUtils

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import rx.subscriptions.CompositeSubscription

/**
 * Activity allowing to add a new Credit Card to the user's profile
 */
abstract class AddCardActivity : ToolbarActivity(), AddCardView {

    @Inject
    lateinit var presenter: AddCardPresenter

    @Inject
    lateinit var fetchSessionLocation: FetchSessionLocation

    @Inject
    lateinit var cardIoManager: CardIoManager

    @Inject
    lateinit var locationProvider: LocationProvider

    /**
     * The presenter runs this through the function reference passed in addCard, so it runs after
     * setCardData has filled cardNumberString. Calling it earlier would throw on the !! below.
     * Each failure carries a user-facing message string.
     */
    private fun validate(): Result<Unit> {
        if (binding.activityCardExpirationField.text.toString().isEmpty() ||
            binding.activityCardNumberField.text.toString().isEmpty() ||
            binding.activityCardCvvField.text.toString().isEmpty() ||
            binding.activityCardAddressField.text.toString().isEmpty() ||
            binding.activityCardZipField.text.toString().isEmpty()
        ) {
            return Result.failure(IllegalArgumentException(getString(R.string.fill_fields)))
        }

        // cardNumberString already has its spaces removed, so the formatting spaces do not count
        // toward the 14-digit minimum.
        if (cardNumberString!!.length < 14) {
            return Result.failure(IllegalArgumentException(getString(R.string.card_number_error)))
        }

        // The field text "04 / 27" becomes "04/27". Non-lenient parsing rejects a month such as 13
        // instead of rolling it into the next year.
        val string = binding.activityCardExpirationField.text.toString().replace(" ", "")
        val df = SimpleDateFormat("MM/yy", Locale.US)
        df.isLenient = false
        var isExpired: Boolean
        try {
            // The parsed date is the first day of the expiry month at midnight. So a card whose
            // expiry month is the current month compares as before now and counts as expired.
            isExpired = df.parse(string)?.before(Date()) ?: true
        } catch (e: ParseException) {
            FavorLog.w(e, "Failed to parse expiration date")
            isExpired = true
        }

        return if (isExpired) {
            Result.failure(IllegalArgumentException(getString(R.string.month_month_year_year_error)))
        } else if (binding.activityCardCvvField.length() < 3) {
            Result.failure(IllegalArgumentException(getString(R.string.cvc_length)))
        } else {
            Result.success(Unit)
        }
    }

    @Inject
    lateinit var cardCountInteractor: CardCountInteractor

    /**
     * One shared instance is added to the CVV and ZIP fields in onResume and removed in onPause,
     * so it is never attached twice.
     */
    private val buttonEnabledTextWatcher = ButtonEnabledTextWatcher()

    @JvmField
    protected val compositeSubscription = CompositeSubscription()
    /**
     * These are snapshots of the field values, taken by setCardData just before each add attempt.
     * They stay null until the first attempt.
     */
    private var cardNumberString: String? = null
    private var expirationMonthString: String? = null
    private var expirationYearString: String? = null
    private var cvvString: String? = null
    private var addressString: String? = null
    private var zipString: String? = null
    private lateinit var binding: ActivityCardBinding

    internal val viewModel: AddCardViewModel by viewModels()

    /**
     * This holds the expiry field's length after its last change, so the watcher can tell typing
     * forward from deleting.
     */
    @JvmField
    protected var previousCount: Int = 0
    private val label = ""

    /**
     * binding is read right after super.onCreate, so the base class must have called this by then.
     */
    override fun inject(childView: View) {
        binding = ActivityCardBinding.bind(childView)
    }

    override val screenId: String get() = "add_card"

    override fun getContentLayout() = R.layout.activity_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the card details out of screenshots and the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // This sets the button state before any text has changed.
        setGreen()
        setToolbarTitle(getString(R.string.add_credit_card))

        // Collection runs only while the activity is at least STARTED. It stops when the activity
        // stops and restarts on the next start, and each emitted source is applied again.
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { state ->
                        applyAddCardSource(state.addCardSource)
                    }
                }
            }
        }

        binding.activityCardCvvField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                setGreen()
            }
        })
        // Pressing the keyboard action submits only when the button is enabled. Returning false
        // leaves the default IME handling in place.
        binding.activityCardCvvField.setOnEditorActionListener { v, actionId, event -> onCvvImeAction() }
        binding.activityCardNumberField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(cardNumber: Editable) {
                // The scan button is hidden as soon as any card text is present.
                binding.activityCardCameraButton.visibility = if (cardNumber.isNotEmpty()) View.GONE else View.VISIBLE
                // The watcher detaches itself while reformatting, because editing the Editable in
                // place would call afterTextChanged again and recurse.
                binding.activityCardNumberField.removeTextChangedListener(this)
                CardNumberUtils.formatCardNumberInPlace(cardNumber)
                binding.activityCardNumberField.addTextChangedListener(this)
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                setGreen()
            }
        })
        binding.activityCardExpirationField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Insert the month/year separator while typing forward
                if (editable.length == 2 && previousCount < editable.length) {
                    editable.append(" / ")
                }
                previousCount = editable.length
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                setGreen()
            }
        })
        binding.activityCardAddCardButton.setOnClickListener { addCard() }
        binding.activityCardCameraButton.setOnClickListener { onScanClick() }
        // Both requests go to the presenter, which reports back through the AddCardView callbacks
        // in this class.
        presenter.prepopulateBillingAddress()
        presenter.getCardCount()
    }

    override fun populateBillingAddress(address: String, zipCode: String) {
        binding.activityCardAddressField.setText(address)
        binding.activityCardZipField.setText(zipCode)
    }

    override fun onCardAddedSuccess() {
        onCardAdded()
    }

    override fun onLocationError(throwable: Throwable) {
        LocationAwareAuthorizedErrorHandler(this).call(throwable)
    }

    override fun onAddCardError(throwable: Throwable) {
        AddCardErrorHandler(this).call(throwable)
    }

    override fun toggleShowProgress(show: Boolean) {
        showProgress(show)
    }

    override fun handleDisclaimerVisibility(numberOfExistingCards: Int) {
        // The disclaimer is shown only when at least one card already exists.
        if (numberOfExistingCards > 0) {
            binding.activityAddCardSecondCardDisclaimer.setVisibility(View.VISIBLE)
        } else {
            binding.activityAddCardSecondCardDisclaimer.setVisibility(View.GONE)
        }
    }

    internal fun applyAddCardSource(source: AddCardSource) {
        // The DEFAULT source leaves the standard layout alone. Any other source switches the
        // header, terms and button to the gold styling, and nothing here switches them back.
        if (source == AddCardSource.DEFAULT) return

        binding.activityCardHeader.setText(R.string.add_card_context_favor_gold_header)
        binding.activityCardHeader.visibility = View.VISIBLE

        // The terms string is HTML with the two URLs substituted into it. Word joiners (U+2060)
        // around the slash keep "/month" from breaking across lines.
        val htmlTerms =
            getString(
                R.string.add_card_context_favor_gold_terms,
                getString(R.string.favor_subscription_program_terms_url),
                getString(R.string.favor_subscription_program_faq_url),
            ).replace("/month", "\u2060/\u2060month")

        binding.activityCardTerms.text = htmlToClickableSpannable(htmlTerms)
        // LinkMovementMethod is what routes taps to the ClickableSpans built below. Without it the
        // links do not respond.
        binding.activityCardTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.activityCardTerms.visibility = View.VISIBLE

        binding.activityCardAddCardButton.setText(R.string.add_card_context_favor_gold_button)
        binding.activityCardAddCardButton.isAllCaps = false
        binding.activityCardAddCardButton.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.loyalty_gold_button_color)
        binding.activityCardAddCardButton.setTextColor(
            ContextCompat.getColorStateList(this, R.color.loyalty_gold_text_color)
        )
    }

    /**
     * Each URLSpan from the parsed HTML is replaced by a ClickableSpan over the same start and
     * end. That span opens its URL with an ACTION_VIEW intent from the tapped view's context.
     */
    private fun htmlToClickableSpannable(html: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT))
        val spans = sb.getSpans(0, sb.length, URLSpan::class.java)
        for (span in spans) {
            val start = sb.getSpanStart(span)
            val end = sb.getSpanEnd(span)
            sb.removeSpan(span)
            val url = span.url
            sb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // handle camera intent
        if (requestCode == 2 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val result = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (result != null) {
                if (result.cvv != null) {
                    binding.activityCardCvvField.setText(result.cvv)
                }
                if (result.isExpiryValid) {
                    // expiryYear is four digits, and % 2000 reduces it to two. For example, month
                    // 4 and year 2027 give "04 / 27", the 7-character form that setGreen and
                    // setCardData expect.
                    binding.activityCardExpirationField.setText(
                        String.format(
                            Locale.US, "%02d / %02d",
                            result.expiryMonth, result.expiryYear % 2000
                        )
                    )
                }
                if (result.cardNumber != null) {
                    // Setting this text runs the number watcher, which adds the formatting spaces
                    // and hides the scan button.
                    binding.activityCardNumberField.setText(result.cardNumber)
                }

                // This rechecks the button state once all scanned fields are in place.
                setGreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view is attached only while resumed and detached again in onPause.
        presenter.setView(this)
        binding.activityCardCvvField.addTextChangedListener(buttonEnabledTextWatcher)
        binding.activityCardZipField.addTextChangedListener(buttonEnabledTextWatcher)
    }

    override fun onPause() {
        super.onPause()
        presenter.setView(null)
        binding.activityCardCvvField.removeTextChangedListener(buttonEnabledTextWatcher)
        binding.activityCardZipField.removeTextChangedListener(buttonEnabledTextWatcher)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }

    /**
     * Enables the add card button depending on all fields completed
     */
    internal fun setGreen() {
        val cvcLength = binding.activityCardCvvField.text.toString().length
        val cardNumberLength = binding.activityCardNumberField.text.toString().length
        val expirationDateLength = binding.activityCardExpirationField.text.toString().length

        if (cvcLength >= 3 && cardNumberLength >= 14 && expirationDateLength == 7 &&
            StringUtils.isNotEmpty(binding.activityCardCvvField.text) &&
            StringUtils.isNotEmpty(binding.activityCardZipField.text)
        ) {
            binding.activityCardAddCardButton.isEnabled = true
        } else {
            binding.activityCardAddCardButton.isEnabled = false
        }
    }

    /**
     * The expiry is split around the slash after the spaces are removed: "04 / 27" becomes
     * "04/27", giving month "04" and year "27".
     */
    private fun setCardData() {
        cardNumberString = binding.activityCardNumberField.text.toString().replace(" ", "")
        val string = binding.activityCardExpirationField.text.toString().replace(" ", "")
        expirationMonthString = string.substring(0, 2)
        expirationYearString = string.substring(3)
        cvvString = binding.activityCardCvvField.text.toString()
        addressString = binding.activityCardAddressField.text.toString()
        zipString = binding.activityCardZipField.text.toString()
    }

    private fun addCard() {
        // The press event is sent before any validation happens.
        analyticsEventManager.sendEvent(PaymentAnalyticsEvents.AddCardButtonPressEvent())

        setCardData()
        presenter.addCard(
            ::validate,
            label,
            requireNotNull(cardNumberString),
            requireNotNull(expirationMonthString),
            requireNotNull(expirationYearString),
            requireNotNull(cvvString),
            requireNotNull(addressString),
            requireNotNull(zipString),
            intent.getStringExtra("EXTRA_RECURRING_ORDER_ID"),
        )
        // This event is sent once presenter.addCard returns, without checking the validation
        // result.
        analyticsEventManager.sendEvent(PaymentAnalyticsEvents.PaymentInfoEnteredEvent())
    }

    private fun onScanClick() {
        val intent = CardIoManager.startAddCardScreen(this)
        // The request code 2 must match the check in onActivityResult.
        startActivityForResult(intent!!, 2)
    }

    private fun onCvvImeAction(): Boolean {
        if (binding.activityCardAddCardButton.isEnabled) {
            addCard()
            return true
        }
        return false
    }

    /**
     * This is reached through onCardAddedSuccess when the presenter reports that the card was
     * added.
     */
    protected abstract fun onCardAdded()

    private inner class ButtonEnabledTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            setGreen()
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }

    /**
     * The base authorized handling runs first, and then an analytics event records the error
     * message, which may be null.
     */
    private inner class AddCardErrorHandler(activity: Activity) : AuthorizedErrorHandler(activity) {
        override fun call(e: Throwable) {
            super.call(e)

            analyticsEventManager.sendEvent(PaymentAnalyticsEvents.AddCardErrorEvent(errorMessage = e.message))
        }
    }

    companion object
}
