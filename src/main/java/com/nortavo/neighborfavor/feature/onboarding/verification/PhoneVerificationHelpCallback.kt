/*
 * Declares requests to resend the code or to change the phone number.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

interface PhoneVerificationHelpCallback {
    fun onResendCodeClicked()
    fun onChangePhoneNumberClicked()
}
