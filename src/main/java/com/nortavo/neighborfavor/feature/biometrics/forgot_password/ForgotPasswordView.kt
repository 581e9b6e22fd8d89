/*
 * Callbacks the presenter uses to show reset-email results and validation errors, and to clear
 * those errors.
 */
package com.nortavo.neighborfavor.feature.biometrics.forgot_password

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement

interface ForgotPasswordView {
    fun onError(throwable: Throwable)
    fun onInvalidEmail()
    fun onPasswordResetSuccess(message: Announcement)
    fun onClearErrorState()
}
