/*
 * Runs the phone-number verification step. On each start it asks the presenter for the current
 * user. A verified user leaves at once, an unverified one sees the number the code was sent to,
 * and a user with no unverified number is sent to the change-number screen. Codes typed in the
 * compose field, and resend or change-number requests, go to the presenter, and the
 * PhoneVerificationView callbacks hide the progress bar again. The presenter holds this view only
 * between onResume and onPause, and Back asks whether to log out instead of closing.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.Alignment
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.design.systems.theme.Theme

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.databinding.ActivityPhoneVerificationBinding
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.feature.login.phone.verification.FavorPhoneCodeInput
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.PhoneVerificationHelpCallback
import com.nortavo.neighborfavor.navigation.intents.DeferredIntent
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.widgets.CodeEditText
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog

import javax.inject.Inject

class PhoneVerificationActivity : ToolbarActivity(), PhoneVerificationView, CodeEditText.CodeCompleteListener, PhoneVerificationHelpCallback {

    @Inject
    lateinit var phoneVerificationPresenter: PhoneVerificationPresenter

    private lateinit var logOutDialog: FavorDialog
    private lateinit var binding: ActivityPhoneVerificationBinding

    /**
     * Chooses how verification ends: true finishes this activity, false asks the presenter to
     * start the entry flow.
     */
    private var appInForeground = false

    private var bottomSheet: PhoneVerificationHelpFragment? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_phone_verification
    }

    override val screenId: String get() {
        return "phone_verify"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.verify_your_phone)
        logOutDialog = buildLogOutDialog()
        bottomSheet = PhoneVerificationHelpFragment.newInstance()
        // After recreation the saved value wins; otherwise the launch extra is used, defaulting to
        // false.
        appInForeground = savedInstanceState?.getBoolean(APP_IN_FOREGROUND) ?: intent.getBooleanExtra(APP_IN_FOREGROUND, false)

        // The layout's code field is a compose view; completed codes take the same path as
        // CodeCompleteListener.
        binding.codeField.setContent {
            Theme {
                // Four digits are expected; once they are all entered the code takes the same
                // route as CodeEditText completion, showing progress and calling verifyCode.
                FavorPhoneCodeInput(
                    digitsAmount = 4,
                    showError = false,
                    codeValue = "",
                    errorText = getString(R.string.invalid_code),
                    errorReset = {},
                    horizontalAlignment = Alignment.CenterHorizontally,
                    onCodeCompleted = { code -> onCodeComplete(code) }
                )
            }
        }
        setToolbarAction(getString(R.string.need_help)) { onNeedHelpClicked() }
    }

    override fun onStart() {
        super.onStart()
        progressBar.visibility = View.VISIBLE
        // Runs on every start, so coming back from the change-number screen or from the background
        // fetches the user again and re-runs the branch in onFetchUserSuccess.
        phoneVerificationPresenter.fetchUser()
    }

    override fun onResume() {
        super.onResume()
        phoneVerificationPresenter.setView(this)
        showKeyboard()
    }

    override fun onPause() {
        super.onPause()

        // Hides the logout prompt so it is not left open while paused.
        logOutDialog.hide()
        // Detaches the view while paused; onResume attaches it again.
        phoneVerificationPresenter.setView(null)
        hideKeyboard()
    }

    private fun showKeyboard() {
        baseContext?.let {
            ViewUtils.showKeyBoard(it, binding.codeField)
        }
    }

    private fun hideKeyboard() {
        baseContext?.let {
            ViewUtils.hideKeyboard(it, binding.codeField)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(APP_IN_FOREGROUND, appInForeground)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to destroy rather than pause, so the presenter is unsubscribed only when the
        // activity ends.
        phoneVerificationPresenter.unSubscribe()
    }

    fun onNeedHelpClicked() {
        hideKeyboard()
        // bottomSheet is created in onCreate, so it is null only before that.
        bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
    }

    override fun onCodeComplete(code: String) {
        progressBar.visibility = View.VISIBLE
        phoneVerificationPresenter.verifyCode(code)
    }

    override fun onResendCodeClicked() {
        progressBar.visibility = View.VISIBLE
        phoneVerificationPresenter.resendCode()
    }

    override fun onChangePhoneNumberClicked() {
        val intent = ChangePhoneNumberActivity.newIntent(this)
        // Uses the same request code as the automatic launch in onFetchUserSuccess, so
        // onActivityResult handles both the same way.
        startActivityForResultSlideUp(intent, CHANGE_NUMBER_REQUEST_CODE)
    }

    override fun onBackPressed() {
        // Back does not close the screen; it only shows the logout prompt.
        logOutDialog.show()
    }

    override fun onLogout() {
        progressBar.visibility = View.GONE
        val intent = LaunchActivity.newInstance(this)
        // Clearing the task lets LaunchActivity start fresh, so Back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onFetchUserSuccess(activeUser: User) {
        progressBar.visibility = View.GONE
        // Four cases: a verified user leaves. An unverified user with a number and no pending code
        // gets a code resent. One with a pending code just sees the number. One with no unverified
        // number is sent to change it.
        if (activeUser.isVerified) {
            leavePhoneVerification()
        } else {
            val unverifiedPhoneNumber = activeUser.unverifiedPhone
            setPhoneNumberText(unverifiedPhoneNumber)

            if (!unverifiedPhoneNumber.isNullOrEmpty()) {
                if (!activeUser.hasPendingCode) phoneVerificationPresenter.resendCode()
            } else {
                startActivityForResult(ChangePhoneNumberActivity.newIntent(this), CHANGE_NUMBER_REQUEST_CODE)
            }
        }
    }

    override fun onCodeVerified() {
        progressBar.visibility = View.GONE
        leavePhoneVerification()
    }

    private fun leavePhoneVerification() {
        if (appInForeground) {
            finish()
        } else {
            // With appInForeground false the presenter starts the entry flow in lifecycleScope, so
            // that work is cancelled if this activity is destroyed.
            phoneVerificationPresenter.startEntry(this, lifecycleScope)
        }
    }

    override fun onCodeResent() {
        progressBar.visibility = View.GONE
    }

    override fun onEntryIntent(intent: Intent) {
        // Clears the task like onLogout, so the entry screen replaces the whole stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onError(throwable: Throwable) {
        onErrorThrown(throwable)
    }

    private fun onErrorThrown(error: Throwable) {
        progressBar.visibility = View.GONE

        val favorErrorMessage = WarningUtil.getGenericMessageFromException(error)
        // Prefers the message WarningUtil extracts from the throwable and falls back to the
        // generic error text otherwise.
        val errorDialog = if (StringUtils.isNonEmpty(favorErrorMessage))
            FavorDialog.Builder(this, getString(R.string.error), favorErrorMessage ?: "")
                    .build()
        else
            FavorDialog.Builder(this, getString(R.string.error), getString(R.string.generic_error))
                    .build()

        errorDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful change-number result updates the text; a cancelled one leaves it, and
        // the next onStart refetches the user anyway.
        if (requestCode == CHANGE_NUMBER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the change-number screen is expected to carry the new number under
            // PHONE_NUMBER_EXTRA.
            val phoneNumber = data!!.getStringExtra(PHONE_NUMBER_EXTRA)
            setPhoneNumberText(phoneNumber)
        }
    }

    private fun setPhoneNumberText(phoneNumber: String?) {
        // A null or empty number shows the no-number text and makes the code field INVISIBLE,
        // which keeps its layout space.
        if (!phoneNumber.isNullOrEmpty()) {
            binding.sentToPhoneNumber.text = getString(R.string.code_sent_to_phone_number, StringUtils.formatPhoneNumber(phoneNumber!!))
            binding.codeField.visibility = View.VISIBLE
        } else {
            binding.sentToPhoneNumber.text = getString(R.string.no_verified_phone_number)
            binding.codeField.visibility = View.INVISIBLE
        }
    }

    private fun buildLogOutDialog(): FavorDialog {
        return FavorDialog.Builder(this, getString(R.string.warning), getString(R.string.logout_prompt))
                .setAction(FavorDialog.DialogAction(getString(R.string.cancel), {}, false))
                .setAction(FavorDialog.DialogAction(getString(R.string.confirm), {
                    // Confirming shows progress and asks the presenter to log out.
                    progressBar.visibility = View.VISIBLE
                    phoneVerificationPresenter.logout()
                }, true))
                .build()
    }

    override fun inject(childView: View) {
        // binding is set only here, and onCreate reads binding.codeField right after
        // super.onCreate, so this must run during super.onCreate.
        binding = ActivityPhoneVerificationBinding.bind(childView)
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    companion object {
        private const val APP_IN_FOREGROUND = "app_in_foreground_extra"
        private const val PHONE_NUMBER_EXTRA = "updated_phone_number_extra"
        /**
         * Marks the change-number launch in onActivityResult.
         */
        private const val CHANGE_NUMBER_REQUEST_CODE = 1

        @JvmStatic
        fun newIntent(context: Context, appInForeground: Boolean): Intent {
            val intent = Intent(context, PhoneVerificationActivity::class.java)
            intent.putExtra(APP_IN_FOREGROUND, appInForeground)
            return intent
        }

        @JvmStatic
        fun newDeferredIntent(): DeferredIntent {
            return DeferredIntent(PhoneVerificationActivity::class.java)
        }
    }
}
