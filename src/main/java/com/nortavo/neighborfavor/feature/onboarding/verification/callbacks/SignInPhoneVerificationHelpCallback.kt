/*
 * Single-method listener that reports which SignInAction the user picked.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification.callbacks

interface SignInPhoneVerificationHelpCallback {

    fun onActionClicked(action: SignInAction)
}
