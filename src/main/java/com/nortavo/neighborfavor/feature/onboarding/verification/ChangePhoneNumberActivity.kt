/*
 * Screen where a user enters a new phone number and submits it to ChangePhoneNumberPresenter. Each
 * edit re-checks validity to enable the button, and a click shows progress and passes the field
 * text on. The presenter answers through the ChangePhoneNumberView callbacks only while attached:
 * the activity attaches in onResume, detaches in onPause and cancels pending work in onStop. On
 * success it either continues to phone verification or returns the number to its caller, depending
 * on a launch extra.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityChangePhoneNumberBinding
import com.nortavo.neighborfavor.extensions.onTextChanged
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.PhoneNumberFormatTextWatcher

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePhoneNumberActivity : Hilt_ChangePhoneNumberActivity(), ChangePhoneNumberView {

    companion object {
        /**
         * Builds the launch intent; isPhoneRecovery decides what onPhoneNumberChanged does after
         * success, so callers expecting a result should leave it false.
         */
        fun newIntent(context: Context, isPhoneRecovery: Boolean = false): Intent {
            return Intent(context, ChangePhoneNumberActivity::class.java)
                .putExtra(IS_PHONE_RECOVERY, isPhoneRecovery)
        }

        private const val IS_PHONE_RECOVERY = "is_phone_recovery"
    }

    @Inject
    lateinit var presenter: ChangePhoneNumberPresenter

    @Inject
    lateinit var warningUtil: WarningUtil

    /**
     * Set in inject from the inflated content view; being lateinit, reading it before inject runs
     * throws.
     */
    private lateinit var binding: ActivityChangePhoneNumberBinding

    override fun inject(childView: View) {
        binding = ActivityChangePhoneNumberBinding.bind(childView)
    }

    override val screenId: String get() {
        return "change_phone_number"
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_change_phone_number
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.change_phone_number)
        setToolbarIndicatorClose()

        binding.changePhoneNumberField.addTextChangedListener(PhoneNumberFormatTextWatcher())
    }

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause means results arriving while the screen is
        // paused are dropped rather than delivered.
        presenter.setView(this)
        binding.changePhoneNumberField.onTextChanged { _, _, _, _ ->
            onPhoneNumberTextChanged()
        }
        binding.changePhoneNumberButton.setOnClickListener {
            onChangePhoneNumberClicked()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.setView(null)
    }

    override fun onStop() {
        super.onStop()
        // Cancels any in-flight change request; the presenter's composite is cleared, not closed,
        // so a later submit still works.
        presenter.unsubscribe()
    }

    private fun onPhoneNumberTextChanged() {
        if (binding.changePhoneNumberField.text != null) {
            binding.changePhoneNumberButton.isEnabled =
                StringUtils.isValidPhoneNumber(binding.changePhoneNumberField.text.toString())
        }
    }

    private fun onChangePhoneNumberClicked() {
        // Progress stays shown until onPhoneNumberChanged or onError hides it.
        showProgress(true)
        presenter.changePhoneNumber(binding.changePhoneNumberField.text.toString())
    }

    override fun onPhoneNumberChanged(updatedPhoneNumber: String) {
        showProgress(false)
        // A missing extra reads as false, so a plain launch returns a result, while a recovery
        // launch opens post-login verification carrying the new number.
        if (intent.getBooleanExtra(IS_PHONE_RECOVERY, false) == true) {
            val phoneIntent = PostLoginPhoneVerificationActivity.newDeferredIntent()
                .buildIntent(this)
                .apply {
                    putExtra(
                        "updated_phone_number_extra",
                        updatedPhoneNumber
                    )
                }
            startActivitySlideRight(phoneIntent)
        } else {
            Intent().let {
                it.putExtra("updated_phone_number_extra", updatedPhoneNumber)
                // Hands the number back to the caller as an OK result under the same extra key,
                // then closes.
                setResult(RESULT_OK, it)
                finish()
            }
        }
    }

    override fun onError(throwable: Throwable) {
        showProgress(false)
        val errorMessage = warningUtil.getGenericMessageFromException(throwable)
        // Falls back to the generic error text when the mapped message is empty.
        val dialog = if (StringUtils.isNonEmpty(errorMessage)) {
            FavorDialog.Builder(
                this,
                getString(R.string.error),
                errorMessage
            ).build()
        } else FavorDialog.Builder(
            this,
            getString(R.string.error), getString(R.string.generic_error)
        ).build()

        dialog.show()
    }
}
