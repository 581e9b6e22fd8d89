/*
 * Runs the phone-number verification screen. On start it asks the injected presenter for the user,
 * shows the number the code went to, and either leaves at once when the user is already verified
 * or waits for a four-digit code. The code is either typed into a Compose input hosted in the
 * layout or arrives through the SMS User Consent flow, where a broadcast receiver launches the
 * consent screen and the first digit run of the message is pushed into a state flow that the input
 * observes. The view is attached to the presenter in onResume and cleared in onPause. An HTTP 400
 * error turns on the inline wrong-code message, and any other error opens a dialog.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.databinding.ActivityPhoneVerificationBinding
import com.nortavo.neighborfavor.feature.login.phone.verification.FavorPhoneCodeInput
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationException
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.PhoneVerificationHelpCallback
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.widgets.CodeEditText
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

/**
 * Serves as the presenter's view, the code listener and the help sheet's callback target, so all
 * three feed the same verify, resend and logout paths.
 */
@AndroidEntryPoint
class LegacyPhoneVerificationActivity : Hilt_LegacyPhoneVerificationActivity(), PhoneVerificationView, CodeEditText.CodeCompleteListener,
    PhoneVerificationHelpCallback {

    @Inject
    lateinit var phoneVerificationPresenter: PhoneVerificationPresenter

    @Inject
    lateinit var warningUtil: WarningUtil

    private lateinit var logOutDialog: FavorDialog

    private var bottomSheet: BottomSheetDialogFragment? = null

    private lateinit var binding: ActivityPhoneVerificationBinding

    /**
     * Decides where a verified user goes: true finishes back to the opener, false asks the
     * presenter to start the entry flow.
     */
    private var appInForeground = false

    /**
     * Both flows carry activity events into the Compose input. isWrongCode is set true on a 400
     * response and reset by the input's errorReset.
     */
    private val isWrongCode = MutableStateFlow(false)
    /**
     * Holds the last code taken from an SMS and starts empty. Because a StateFlow skips equal
     * values, the same code received twice in a row is emitted only once.
     */
    private val smsReceivedCode = MutableStateFlow("")

    /**
     * Returns the first run of consecutive digits, so "Your code is 4821, valid 10 min" gives
     * "4821". Returns null when the message has no digits. The length is not checked against the
     * four-digit input.
     */
    private fun extractMfaCode(smsMsg: String): String? = Regex("\\d+").find(smsMsg)?.value

    //region sms listener
    private val smsReceiver = object : BroadcastReceiver() {
        // Acts only on SMS_RETRIEVED broadcasts that carry extras. On SUCCESS the consent intent
        // is launched so the user can allow reading that one message. A missing intent is thrown
        // only so that it is logged by the same catch.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                if (extras != null) {

                    val consentIntent = intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // The status extra is cast directly. Any status other than SUCCESS, TIMEOUT or
                    // ERROR falls through with no action.
                    when ((extras.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get SMS message contents
                            try {
                                if (consentIntent != null) {
                                    smsUserConsentLauncher.launch(consentIntent)
                                } else {
                                    throw MobileVerificationException("consentIntent was null")
                                }
                            } catch (e: MobileVerificationException) {
                                FavorLog.w(e, "User consent for sms failed to launch ${e.cause}")
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> FavorLog.i("Sms broadcast receiver timeout")
                        CommonStatusCodes.ERROR -> FavorLog.w("Sms broadcast receiver error status")
                    }
                }
            }
        }
    }

    /**
     * Registered when the activity is constructed, since result launchers must be registered
     * before the activity starts. Any result without the message extra is logged, and the field is
     * left for manual entry.
     */
    private val smsUserConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // Get SMS message content
                val messageString = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (messageString != null) {
                    // Extract code
                    val code = extractMfaCode(messageString)
                        ?: throw MobileVerificationException("Extracted code extract came back null")

                    // ObserveAsEvents in onCreate copies this value into the Compose input's
                    // codeValue.
                    smsReceivedCode.value = code
                } else {
                    throw MobileVerificationException("Consent launcher result returned a null sms message")
                }
            } catch (e: MobileVerificationException) {
                FavorLog.w(e, "There was an sms autofill exception: ${e.message}")
            }
        }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitleCenter(getString(R.string.verify_your_phone))
        setToolbarAction(getString(R.string.need_help)) { onNeedHelpClicked() }

        // Registered once per activity instance and unregistered in onDestroy, while consent
        // listening is restarted in every onStart.
        registerSmsReceiver()
        // Built once, so onPause can hide the same instance that the back handler shows.
        logOutDialog = buildLogOutDialog()
        bottomSheet = PhoneVerificationHelpFragment.newInstance(false)

        // The saved state wins only when it holds the key. Otherwise the intent extra is used,
        // defaulting to false.
        appInForeground = savedInstanceState?.takeIf { it.containsKey(APP_IN_FOREGROUND_EXTRA) }
            ?.getBoolean(APP_IN_FOREGROUND_EXTRA)
            ?: intent.getBooleanExtra(APP_IN_FOREGROUND_EXTRA, false)

        // binding must already be set by inject at this point, or the lateinit access throws.
        binding.codeField.setContent {
            Theme {
                // Local state mirrors the two flows, and remember keeps it across recompositions.
                val displayWrongCodeText = remember { mutableStateOf(false) }
                val smsReceivedCodeValue = remember { mutableStateOf("") }

                ObserveAsEvents(flow = isWrongCode, onEvent = { displayWrongCodeText.value = it })
                ObserveAsEvents(flow = smsReceivedCode, onEvent = { smsReceivedCodeValue.value = it })

                // digitsAmount fixes the code length at 4. Completion goes through onCodeComplete,
                // the same entry point as the CodeEditText listener.
                FavorPhoneCodeInput(
                    showError = displayWrongCodeText.value,
                    codeValue = smsReceivedCodeValue.value,
                    errorText = getString(R.string.invalid_code),
                    errorReset = { isWrongCode.value = false },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    digitsAmount = 4,
                    onCodeCompleted = { code -> onCodeComplete(code) }
                )
            }
        }

        // Back is always intercepted and shows the logout prompt instead of leaving the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@LegacyPhoneVerificationActivity.handleOnBackPressed()
            }
        })
    }

    override fun ActionBar.setupHomeAsUp() {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setHomeAsUpIndicator(R.drawable.arrow_left_blue)
    }

    override fun onStart() {
        super.onStart()

        // The spinner stays up until onFetchUserSuccess or onError hides it.
        showProgress(true)

        // listen for sms updates
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        // Refetching on every start means a user already marked verified is sent on whenever the
        // screen starts again.
        phoneVerificationPresenter.fetchUser()
    }

    override fun onResume() {
        super.onResume()
        // Attaches this activity as the presenter's view, and onPause clears it again.
        phoneVerificationPresenter.setView(this)
        showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Hides rather than dismisses, so the instance built in onCreate can be shown again by the
        // next back press.
        logOutDialog.hide()
        phoneVerificationPresenter.setView(null)
        hideKeyboard()
    }

    /**
     * The let skips the call when baseContext is null, and the expression's result is unused.
     */
    private fun showKeyboard() = baseContext?.let {
        ViewUtils.showKeyBoard(it, binding.codeField)
    }

    private fun hideKeyboard() = baseContext?.let {
        ViewUtils.hideKeyboard(it, binding.codeField)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver registered in onCreate is removed here to match.
        phoneVerificationPresenter.unSubscribe()
        unregisterReceiver(smsReceiver)
    }

    // region ---- ui clicks ----
    private fun onNeedHelpClicked() {
        hideKeyboard()
        bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
    }

    // code complete
    override fun onCodeComplete(code: String) {
        showProgress(true)
        // onCodeVerified or onError clears the spinner. A wrong code ends in onErrorThrown with
        // status 400.
        phoneVerificationPresenter.verifyCode(code)
    }
    // endregion

    // region ---- ui callbacks ----
    override fun onResendCodeClicked() {
        showProgress(true)
        // Called from the help sheet. The outcome comes back through onCodeResent or onError.
        phoneVerificationPresenter.resendCode()
    }

    override fun onChangePhoneNumberClicked() {
        // The new number returns through onActivityResult under REQUEST_CHANGE_PHONE_NUMBER.
        startActivityForResultSlideUp(ChangePhoneNumberActivity.newIntent(this), REQUEST_CHANGE_PHONE_NUMBER)
    }

    override fun handleOnBackPressed() {
        logOutDialog.show()
    }

    override fun onLogout() {
        showProgress(false)

        val launchIntent = LaunchActivity.newInstance(this)
        // CLEAR_TASK together with NEW_TASK drops the back stack, so back cannot return to
        // verification after logout.
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(launchIntent)
    }
    // endregion

    // region ---- presenter callbacks ----
    override fun onFetchUserSuccess(user: User) {
        showProgress(false)
        // An already verified user skips the input entirely.
        if (user.isVerified) {
            leavePhoneVerification()
            return
        }

        val phone = user.unverifiedPhone
        setPhoneNumberText(phone)

        // With no number, the user is sent to enter one. Otherwise a code is requested only when
        // the user has none pending, so a new start does not trigger another SMS.
        if (phone == null || phone.isEmpty()) {
            startActivityForResult(ChangePhoneNumberActivity.newIntent(this), REQUEST_CHANGE_PHONE_NUMBER)
        } else {
            if (!user.hasPendingCode) {
                phoneVerificationPresenter.resendCode()
            }
        }
    }

    override fun onCodeResent() {
        showProgress(false)
    }

    override fun onCodeVerified() {
        showProgress(false)
        leavePhoneVerification()
    }

    private fun leavePhoneVerification() {
        // Opened with appInForeground true, the screen finishes back to the previous one. With
        // false, the presenter builds an entry intent and delivers it to onEntryIntent.
        if (appInForeground) {
            finish()
        } else {
            phoneVerificationPresenter.startEntry(this, lifecycleScope)
        }
    }

    override fun onEntryIntent(intent: Intent) {
        // Clearing the task replaces this screen and everything under it with the entry screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onError(throwable: Throwable) {
        onErrorThrown(throwable)
    }

    // endregion

    // region ---- error handling ----
    private fun onErrorThrown(throwable: Throwable) {
        showProgress(false)

        // Check code error
        if ((throwable is HttpException && throwable.code() == RESPONSE_CODE_INVALID_VERIFICATION_CODE)) {
            isWrongCode.value = true
        } else {
            val message = warningUtil.getGenericMessageFromException(throwable)
            // Falls back to the generic error text when the util returns no message.
            if (StringUtils.isNonEmpty(message)) {
                FavorDialog.Builder(this, getString(R.string.error), message).build().show()
            } else {
                FavorDialog.Builder(
                    context = this,
                    title = getString(R.string.error),
                    description = getString(R.string.generic_error)
                )
                    .build().show()
            }
        }
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result updates the label, and requireNotNull throws if that result carries no
        // data.
        if (requestCode == REQUEST_CHANGE_PHONE_NUMBER && resultCode == RESULT_OK) {
            setPhoneNumberText(requireNotNull(data).getStringExtra(RESULT_UPDATED_PHONE_NUMBER))
        }
    }

    private fun setPhoneNumberText(phoneNumber: String?) {
        val context = this

        // A null or empty number hides the code field but keeps its space, because INVISIBLE is
        // used rather than GONE.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            binding.sentToPhoneNumber.text = getString(R.string.no_verified_phone_number)
            binding.codeField.visibility = View.INVISIBLE
        } else {
            binding.sentToPhoneNumber.text =
                context.getString(R.string.code_sent_to_phone_number, StringUtils.formatPhoneNumber(phoneNumber))
            binding.codeField.visibility = View.VISIBLE
        }
    }

    // region ---- view injection ----
    override fun getContentLayout() = R.layout.activity_phone_verification

    /**
     * Every binding access elsewhere depends on this having run first.
     */
    override fun inject(childView: View) {
        binding = ActivityPhoneVerificationBinding.bind(childView)
    }

    override val screenId = "phone_verify"
    // endregion

    private fun buildLogOutDialog(): FavorDialog = FavorDialog.Builder(
        context = this,
        title = getString(R.string.warning),
        description = getString(R.string.logout_prompt)
    )
        .setAction(FavorDialog.DialogAction(getString(R.string.cancel), {}, false))
        .setAction(FavorDialog.DialogAction(getString(R.string.confirm), {
            // The spinner stays up until onLogout restarts the app at the launch screen or onError
            // clears it.
            showProgress(true)
            phoneVerificationPresenter.logout()
        }, true))
        .build()

    //region sms helper functions
    private fun registerSmsReceiver() {
        // Exported so the Play services broadcast can reach it. SEND_PERMISSION limits senders to
        // holders of that permission.
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }
    //endregion

    companion object {
        private const val APP_IN_FOREGROUND_EXTRA = "app_in_foreground_extra"
        private const val RESULT_UPDATED_PHONE_NUMBER = "updated_phone_number_extra"
        private const val REQUEST_CHANGE_PHONE_NUMBER = 1
        /**
         * The HTTP status that onErrorThrown treats as a wrong verification code.
         */
        private const val RESPONSE_CODE_INVALID_VERIFICATION_CODE = 400

        /**
         * The extra set here is read back in onCreate into appInForeground.
         */
        fun newIntent(context: Context, appInForeground: Boolean) =
            Intent(context, LegacyPhoneVerificationActivity::class.java).apply {
                putExtra(APP_IN_FOREGROUND_EXTRA, appInForeground)
            }

        fun newDeferredIntent() =
            DeferredIntent.Builder(LegacyPhoneVerificationActivity::class.java).build()
    }
}
