/*
 * Callbacks the change-number presenter uses to report the new number or a failure.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

interface ChangePhoneNumberView {

    fun onPhoneNumberChanged(updatedPhoneNumber: String)

    fun onError(throwable: Throwable)
}
