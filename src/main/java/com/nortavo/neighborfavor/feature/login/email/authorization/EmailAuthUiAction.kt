/*
 * One-off actions the email authorization screen sends to its UI: sign-in success with an MFA
 * flag, or a request to store credentials for biometrics.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization

import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsStoreCredentials

sealed interface EmailAuthUiAction {
    data class SignInSuccess(
        val isMfaRequired: Boolean = false,
    ): EmailAuthUiAction

    data class StoreCredentials(
        override val email: String,
        override val password: String,
        override val isMfaRequired: Boolean = false
    ): EmailAuthUiAction, BiometricsStoreCredentials
}
