/*
 * Callbacks the presenter invokes on the main thread for each step of changing and verifying a
 * phone number.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info

interface EditPhoneNumberView
{
    fun onEditPhoneNumberSuccess(phone: String)

    fun onEditPhoneNumberError(phone: String)

    fun onRequestCodeSuccess(resend: Boolean)

    fun onRequestCodeError()

    fun onVerifyPhoneCodeSuccess()

    fun onVerifyPhoneCodeError(isInvalidCode: Boolean)

}
