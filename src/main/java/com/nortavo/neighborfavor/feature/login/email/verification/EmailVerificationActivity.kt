/*
 * Hosts the email verification screen in Compose inside the app theme, wiring up back navigation
 * and help. The help control logs a press and then opens a bottom sheet. The sheet reports its
 * choice back through onActionClicked, which resends a code, opens a support email, or does
 * nothing. For each action, the view model is told first so analytics are recorded.
 */
package com.nortavo.neighborfavor.feature.login.email.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationHelpFragment
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.SignInAction
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.SignInPhoneVerificationHelpCallback
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.InterApp

class EmailVerificationActivity : BaseActivityV2(), SignInPhoneVerificationHelpCallback {

    /**
     * The id is computed in a getter from EMAIL_AUTHORIZATION, the same id the email verification
     * analytics service reports under.
     */
    override val analyticsView: AnalyticsView = object : AnalyticsView {
        override val screenId: String get() {
            return AnalyticsScreenId.EMAIL_AUTHORIZATION.screenId
        }
    }

    /**
     * The view model is scoped to this activity through the viewModels delegate, so it outlives
     * configuration changes.
     */
    private val viewModel: EmailVerificationViewModel by viewModels()

    companion object {
        // Builds an explicit intent with no extras, so the screen needs no input from the caller.
        fun create(
            context: Context
        ): Intent {
            return Intent(context, EmailVerificationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is set before setContent because the composable reads it back through
        // title.toString() for its top bar.
        title = resources.getString(R.string.verify_your_account)

        setContent {
            TuxedoTheme {
                EmailVerificationScreen(
                    topAppBarTitle = title.toString(),
                    viewModel = viewModel,
                    onBackClick = onBackPressedDispatcher::onBackPressed,
                    onNeedHelpClick = ::showHelpMenu
                )
            }
        }
    }

    /**
     * Shows the phone verification help text bottom sheet.
     *
     */
    fun showHelpMenu() {
        // The press is logged before the sheet appears. The fragment is shown with a fixed tag in
        // the support fragment manager.
        viewModel.onHelpPressed()
        PhoneVerificationHelpFragment.newInstance(true)
            .show(
                supportFragmentManager,
                "EmailVerificationBottomSheet"
            )
    }

    override fun onActionClicked(action: SignInAction) {
        when (action) {
            SignInAction.RESEND_CODE -> {
                viewModel.requestCode()
            }
            SignInAction.SUPPORT -> {
                viewModel.onContactSupport()
                // Logs the support action, then opens an email addressed to the support address
                // with the MFA subject line and an empty body.
                InterApp.sendEmail(
                    this,
                    getString(R.string.contact_support_email),
                    getString(R.string.support_email_mfa_subject),
                    ""
                )
            }
            SignInAction.CANCEL -> {
                // Do nothing.
            }
        }
    }
}
