/*
 * Lets the user pick a donation amount and a saved card, then pays the donation through the
 * injected presenter. refresh() hides the custom-amount views, disables the donate button and asks
 * the presenter for cards. The presenter answers through present(), which stores the Donation and
 * builds the image, the amount radio buttons and the card spinner. The spinner, radio-group and
 * text listeners are attached in onResume and removed in onPause. The donate button is turned off
 * while input is invalid or a payment runs, and turned back on by a valid choice, an error or
 * success.
 */
package com.nortavo.neighborfavor.feature.donation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.coroutineScope

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.size.Scale

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityDonationEntryBinding
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation
import com.nortavo.neighborfavor.io.net.favor.models.donation.DonationPrompt
import com.nortavo.neighborfavor.tools.utils.MoneyUtils
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.favor.CardSpinnerAdapter
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DonationEntryActivity : Hilt_DonationEntryActivity(), RadioGroup.OnCheckedChangeListener,
    TextWatcher, DonationEntryView {

    companion object {
        /**
         * Returns a plain Intent for this screen; no extras are needed because all data comes from
         * the presenter.
         */
        fun create(context: Context): Intent = Intent(context, DonationEntryActivity::class.java)
    }

    lateinit var binding: ActivityDonationEntryBinding

    /**
     * Assigned only in present(); onCheckedChanged, onDonationClick and afterTextChanged read it,
     * so they throw if they run before the presenter has delivered data.
     */
    private lateinit var donation: Donation

    @Inject
    lateinit var presenter: DonationEntryPresenter

    /**
     * Treats the final spinner entry as an "add card" action rather than a card; every other entry
     * is a CreditCard passed to the presenter.
     */
    private val cardSpinnerListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {

            val adapter = adapterView.adapter as CardSpinnerAdapter

            // Use the last position as a flag to add a new card
            if (position == adapter.count - 1) {
                // Opens the add-card screen with request code 2, which onActivityResult matches to
                // reset the spinner and reload.
                onAddCardClicked()
                return
            }

            val creditCard: CreditCard = adapterView.getItemAtPosition(position) as CreditCard

            // Early return if user clicked a card that was already selected
            if (creditCard === adapter.getDefaultCard()) {
                return
            }

            onCardClicked(creditCard)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    override fun inject(childView: View) {
        // Every binding access in this class depends on this assignment having run first.
        binding = ActivityDonationEntryBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarIndicatorClose()
        setToolbarTitle(getString(R.string.contribute))

        // Must precede refresh(), because refresh() calls presenter.fetchCards().
        presenter.bind(this)

        refresh()

        binding.activityDonationDonate.setOnClickListener { onDonationClick() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 is handled. The spinner is reset whatever the result, since it was
        // left on the "add card" entry. Cards are reloaded only on RESULT_OK.
        when (requestCode) {
            // Request code used when starting the add card screen
            2 -> {

                // Restore card spinner to original position
                binding.activityDonationEntryCardSpinner.setSelection(0)

                when (resultCode) {
                    Activity.RESULT_OK -> refresh()
                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detached here and reattached in onResume, so these listeners only react while the screen
        // is in the foreground.
        binding.activityDonationEntryCardSpinner.onItemSelectedListener = null
        binding.activityDonationEntryAmounts.setOnCheckedChangeListener(null)
        binding.activityDonationEntryAmountEntry.removeTextChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.activityDonationEntryCardSpinner.onItemSelectedListener = cardSpinnerListener
        binding.activityDonationEntryAmounts.setOnCheckedChangeListener(this)
        binding.activityDonationEntryAmountEntry.addTextChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with presenter.bind(this) in onCreate.
        presenter.unbind()
    }

    override fun getContentLayout(): Int = R.layout.activity_donation_entry
    override suspend fun getScreenAttributes(): Bundle? = null

    fun refresh() {
        binding.apply {
            activityDonationEntryAmountEntry.visibility = View.GONE
            activityDonationEntryAmountInstructions.visibility = View.GONE
        }
        disableDonateButton()
        presenter.fetchCards()
    }

    private fun onAddCardClicked() {
        startActivityForResultSlideUp(PaymentMethodsAddCardActivity.create(this), 2)
    }

    private fun onCardClicked(creditCard: CreditCard) {
        presenter.onCardClicked(creditCard)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // An amount of -1 stands for the "other" option with a custom amount entry
        when (donation.donationPayment.amounts[radioGroup.indexOfChild(radioGroup.findViewById(checkedId))]) {
            -1 -> with(binding) {
                // The entry is reset to 0 and the button disabled; afterTextChanged re-enables it
                // only once a value within range is typed.
                activityDonationEntryAmountEntry.setValue(0)
                disableDonateButton()
                activityDonationEntryAmountEntry.visibility = View.VISIBLE
                activityDonationEntryAmountInstructions.visibility = View.VISIBLE
                activityDonationEntryAmountEntry.requestFocus()
            }.also {
                // Showing the keyboard is posted to the main looper so it runs after the focus
                // request above has been handled.
                Handler(Looper.getMainLooper()).post {
                    getSystemService(Context.INPUT_METHOD_SERVICE)
                            .let { it as InputMethodManager }
                            .showSoftInput(binding.activityDonationEntryAmountEntry, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            else -> {
                // The keyboard is hidden only when some view has focus, using that view's window
                // token.
                currentFocus?.let {
                    Handler(Looper.getMainLooper()).post {
                        getSystemService(Context.INPUT_METHOD_SERVICE)
                                .let { it as InputMethodManager }
                                .hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    }
                }
                enableDonateButton()
                binding.activityDonationEntryAmountEntry.visibility = View.GONE
                binding.activityDonationEntryAmountInstructions.visibility = View.GONE
            }
        }
    }

    private fun onDonationClick() {
        // Uses the same child-index lookup as onCheckedChanged to find the selected amount.
        val amountIndex =
            binding.activityDonationEntryAmounts.indexOfChild(binding.activityDonationEntryAmounts.findViewById(binding.activityDonationEntryAmounts.getCheckedRadioButtonId()))
        val donationAmount = donation.donationPayment.amounts[amountIndex]
        val creditCard = binding.activityDonationEntryCardSpinner.selectedItem as CreditCard
        // Fixed amounts, which present() formats as cents, are sent as they are. The "other"
        // choice sends the entry's raw value instead.
        val payment: Long = when (donationAmount) {
            -1 -> binding.activityDonationEntryAmountEntry.getRawValue()
            else -> donationAmount!!.toLong()
        }
        // Blocks repeated taps during payment. DonationErrorHandler or onPaymentSuccess turns the
        // button back on.
        disableDonateButton()
        with(CoroutineScopeX) {
            // Launched in the lifecycle's coroutine scope, so the payment coroutine is cancelled
            // if the activity is destroyed.
            lifecycle.coroutineScope.launch { presenter.payDonation(creditCard, payment) }
        }
    }

    /**
     * Half alpha gives a visual cue to match the disabled state.
     */
    private fun disableDonateButton() {
        binding.activityDonationDonate.apply {
            alpha = 0.5f
            isEnabled = false
        }
    }

    private fun enableDonateButton() {
        binding.activityDonationDonate.apply {
            alpha = 1f
            isEnabled = true
        }
    }

    override fun present(creditCards: List<CreditCard>, donation: Donation) {
        this.donation = donation

        // Show the image.
        val imageView: ImageView = binding.activityDonationEntryImage
        val imageLoader: ImageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(donation.donationPrompt.image)
            .target(imageView)
            .scale(Scale.FIT)
            .build()
        imageLoader.enqueue(request)

        // Show the donation amounts.
        binding.activityDonationEntryAmounts.removeAllViews()
        donation.donationPayment.apply {
            for (amount in amounts) {
                // Inflated without a parent; layout params come from the addView call below. Zero
                // width with weight 1 shares the row equally among all amounts.
                val radioButton: TextView = layoutInflater.inflate(R.layout.widget_donation_radio_button, null) as RadioButton
                when (amount) {
                    -1 -> radioButton.setText(R.string.other)
                    else -> radioButton.text = MoneyUtils.centsToDollars(amount!!)
                }

                binding.activityDonationEntryAmounts.addView(
                    radioButton, RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        resources.getDimensionPixelSize(R.dimen.size_48)
                    ).apply { width = 0; weight = 1f }
                )
            }
            binding.activityDonationEntryAmounts.updateBackground()
            // Shows the upper limit that afterTextChanged enforces, converted from cents for
            // display.
            binding.activityDonationEntryAmountInstructions.text = getString(R.string.enter_an_amount_up_to, MoneyUtils.centsToDollars(max))
        }

        // Set the card spinner.
        val adapter = CardSpinnerAdapter(this, creditCards.toMutableList(), null)
        binding.activityDonationEntryCardSpinner.adapter = adapter
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Enables the button only for values in (0, max]. With max 10000, 0 and 10001 disable it and
     * 5000 enables it.
     */
    override fun afterTextChanged(editable: Editable) {
        with(binding.activityDonationEntryAmountEntry.getRawValue()) {
            if (this <= 0 || this > donation.donationPayment.max) {
                disableDonateButton()
            } else {
                enableDonateButton()
            }
        }
    }

    override fun onError(error: Throwable) {
        // A new handler is built for each error; see DonationErrorHandler for the added step.
        DonationErrorHandler(this).call(error)
    }

    /**
     * Inner so that, after the base handling, it can re-enable the donate button that
     * onDonationClick disabled, letting the user retry.
     */
    private inner class DonationErrorHandler(activity: Activity) : AuthorizedErrorHandler(activity) {
        override fun call(e: Throwable) {
            super.call(e)
            enableDonateButton()
        }
    }

    override fun showProgress(show: Boolean) {
        // Only delegates to the base implementation.
        super.showProgress(show)
    }

    override fun onPaymentSuccess(donationPrompt: DonationPrompt) {
        enableDonateButton()
        // The entry screen finishes after starting the success screen, so going back does not
        // return to a completed donation.
        startActivitySlideRight(DonationSuccessActivity.newInstance(this, donationPrompt))
        finish()
    }

}
