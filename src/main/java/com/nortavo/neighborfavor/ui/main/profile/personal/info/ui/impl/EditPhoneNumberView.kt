/*
 * Callbacks that EditPhoneNumberPresenter invokes on the main thread, with one success method and
 * one error method for each step.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

interface EditPhoneNumberView {
    fun onEditPhoneNumberSuccess(phoneNumber: String)
    fun onEditPhoneNumberError(phoneNumber: String)
    fun onRequestCodeSuccess(isResend: Boolean)
    fun onRequestCodeError()
    fun onVerifyPhoneCodeSuccess()
    fun onVerifyPhoneCodeError(isInvalidCode: Boolean)
}
