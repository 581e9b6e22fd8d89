/*
 * Drives an SMS one-time-code screen. Subclasses supply the view model and the help action, and
 * this activity renders CodeVerificationScreen and routes its UI events. When the screen emits
 * SmsUserConsent, the SMS Retriever consent flow starts. A receiver registered in onCreate catches
 * the retrieved broadcast and launches the system consent dialog. Its result is parsed for a digit
 * run and written to viewModel.smsCodeReceived, which the composition observes to fill the code
 * field. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity

abstract class MobileVerificationBaseActivity : BaseActivityV2() {

    protected abstract val viewModel: MobileVerificationViewModel

    protected open val shouldUseSixDigitCodes: Boolean = true

    /**
     * Ignores broadcasts whose action is not SMS_RETRIEVED_ACTION or that have no extras. On
     * SUCCESS it hands the consent intent to smsUserConsentLauncher, and on TIMEOUT or ERROR it
     * only logs.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                if (extras != null) {
                    val consentIntent = intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    val smsRetrieverStatus = extras[SmsRetriever.EXTRA_STATUS] as Status
                    // Status codes other than the three handled here match no branch, so nothing
                    // happens for them.
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            try {
                                if (consentIntent != null) {
                                    smsUserConsentLauncher.launch(consentIntent)
                                } else {
                                    // Thrown and caught right here, so a missing consent intent is
                                    // logged instead of launched.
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
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. The callback runs when the consent activity returns.
     */
    private val smsUserConsentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // If the result carries no data or no message, smsMsg is null and the failure is only
            // logged.
            val smsMsg = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (smsMsg != null) {
                val code = extractMfaCode(smsMsg)
                if (code != null) {
                    // The ObserveAsEvents collector in onCreate picks up this value and fills the
                    // code field.
                    viewModel.smsCodeReceived.value = code
                } else {
                    throw MobileVerificationException("Extracted code extract came back null")
                }
            } else {
                throw MobileVerificationException("Consent launcher result returned a null sms message")
            }
        } catch (e: MobileVerificationException) {
            FavorLog.w(e, "There was an sms autofill exception: ${e.message}")
        }
    }

    /**
     * Returns only the first run of digits. For example, "Use 482913 to sign in" gives "482913",
     * and text with no digits gives null.
     */
    private fun extractMfaCode(smsMsg: String) : String? {
        val numericTokenPattern = Regex("\\d+")
        val matchResult = numericTokenPattern.find(smsMsg)
        return matchResult?.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContent so the receiver is already listening when the screen asks
        // for consent.
        registerSmsReceiver()
        setContent {
            Theme {
                // Starts empty, so no code is prefilled until an SMS code arrives through the view
                // model.
                val viewModelSmsCodeReceived = remember { mutableStateOf("") }
                ObserveAsEvents(viewModel.smsCodeReceived) { value ->
                    viewModelSmsCodeReceived.value = value
                }

                CodeVerificationScreen(
                    useSixDigits = shouldUseSixDigitCodes,
                    onResendCodeAction = viewModel::onResendCode,
                    onCodeCompleted = viewModel::onCodeComplete,
                    onEvent = ::onUiEvent,
                    mobileVerificationState = viewModel.state,
                    code = viewModelSmsCodeReceived.value,
                    navIconRes = R.drawable.arrow_left_blue
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so each instance registers and unregisters the
        // receiver once.
        unregisterReceiver(smsReceiver)
    }

    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        val broadcastPermission: String? = SmsRetriever.SEND_PERMISSION
        // A null handler makes onReceive run on the main thread.
        val scheduler: Handler? = null
        // The broadcast is exported but requires SmsRetriever.SEND_PERMISSION, so only senders
        // holding that permission can deliver it.
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            intentFilter,
            broadcastPermission,
            scheduler,
            ContextCompat.RECEIVER_EXPORTED)
    }

    private fun setSmsUserConsent() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        // A null sender accepts a message from any number. The outcome arrives later as a
        // broadcast to smsReceiver.
        client.startSmsUserConsent(null)
    }

    /**
     * Maps each UI event to an action. ChangePhoneNumber opens phone editing in recovery mode for
     * the event's customer, using a slide-right transition.
     */
    internal fun onUiEvent(uiEvent: CodeVerificationUiEvent) {
        when (uiEvent) {
            is CodeVerificationUiEvent.HelpAction -> onHelpAction()

            is CodeVerificationUiEvent.NavigationIconClick -> onBackPressedDispatcher.onBackPressed()

            is CodeVerificationUiEvent.SmsUserConsent -> setSmsUserConsent()

            is CodeVerificationUiEvent.StartActivity -> startActivity(uiEvent.intent)

            is CodeVerificationUiEvent.ChangePhoneNumber -> startActivity(
                EditPhoneNumberActivity.create(
                    context = this,
                    customerId = uiEvent.customerId,
                    isPhoneRecovery = true,
                ),
                ActivityTransitionData.slideRight,
            )
        }
    }


    /*
    NECESSARY OPEN METHODS TO OVERRIDE
     */
    abstract fun onHelpAction()

    /**
     * Notifies the view model first, then opens an email to the support address with the sign-up
     * subject and an empty body.
     */
    protected fun contactSupport() {
        viewModel.onContactSupport()
        val recipient = getString(R.string.contact_support_email)
        InterApp.sendEmail(
            this,
            recipient,
            getString(R.string.support_sign_up_subject),
            "")
    }
}
