/*
 * Declares listener hooks for changing the phone number and resending the code.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification.callbacks

interface PhoneVerificationHelpCallback {
    fun onChangePhoneNumberClicked()

    fun onResendCodeClicked()
}
