/*
 * Callbacks the login presenter invokes on the main thread for success, MFA required and error,
 * each split between form and biometric logins.
 */
package com.nortavo.neighborfavor.feature.biometrics.login

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

interface LoginView {

    fun onLoginSuccessful()

    fun onBiometricsDecryptionLoginSuccessful()

    fun onLoginWithFormError(warning: Warning?)

    fun onLoginWithBiometricsMfaRequired()

    fun onLoginWithFormMfaRequired()

    fun onLoginWithBiometricsError(warning: Warning?, isBadRequestError: Boolean)
}
