/*
 * Receives password-strength results or errors from the account-creation presenter.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account

import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength

interface CreateAccountView {
    fun onError(error: Throwable)
    fun showPasswordStrength(passwordStrength: PasswordStrength)
}
