/*
 * A Hilt-injected MFA login screen built on a generated base class. It binds
 * MobileMfaVerificationViewModel, tags analytics with the MFA verification screen id, and sends
 * the help action to contact support.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.mfa

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginMfaVerificationActivity : Hilt_LoginMfaVerificationActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras or flags, so callers add any they need.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, LoginMfaVerificationActivity::class.java)
    }

    override val viewModel: MobileMfaVerificationViewModel by viewModels()

    override val shouldUseSixDigitCodes: Boolean = false

    override val analyticsView: AnalyticsView = object : AnalyticsView {
        override val screenId: String = AnalyticsScreenId.MFA_VERIFICATION.screenId
    }

    override fun onHelpAction() {
        contactSupport()
    }
}
