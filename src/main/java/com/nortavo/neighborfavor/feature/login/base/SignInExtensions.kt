/*
 * Context extensions that decide which screen starts next in the login flow. onSignInSuccess picks
 * MFA verification, phone-number editing or the launch screen. The other two helpers start their
 * activity with a right-slide transition.
 */
package com.nortavo.neighborfavor.feature.login.base

import android.content.Context
import com.nortavo.neighborfavor.base.activity.extensions.startActivity
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.LoginMfaVerificationActivity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity

internal fun Context.onSignInSuccess(
    isMfaRequired: Boolean = false,
    clearAuthForm: () -> Unit,
    isPhoneRecovery: Boolean = false,
    customerId: String = ""
) {
    // Branch order sets precedence: if isMfaRequired and isPhoneRecovery are both true, only the
    // MFA screen starts. The auth form is cleared only in the final branch, so the MFA and
    // phone-recovery screens run with it still filled.
    when {
        isMfaRequired -> startActivity(LoginMfaVerificationActivity.newIntent(this))
        isPhoneRecovery -> startActivity(
            EditPhoneNumberActivity.create(this, customerId, true),
            ActivityTransitionData.slideRight
        )
        else -> {
            clearAuthForm()
            startActivity(LaunchActivity.newInstance(this))
        }
    }
}

internal fun Context.startForgotPasswordActivity() = startActivity(
    EnableBiometricsActivity.newInstance(context = this),
    ActivityTransitionData.slideRight
)

internal fun Context.startCreateAccountActivity() = startActivity(
    CreateAccountActivity.create(this),
    ActivityTransitionData.slideRight
)
