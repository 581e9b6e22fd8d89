/*
 * Sealed set of email sign-in screen states, so a `when` over them must cover each case: idle,
 * loading, credential storage, success and error.
 */
package com.nortavo.neighborfavor.feature.login.email

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsStoreCredentials

sealed interface EmailSignInViewState {
    data object Empty : EmailSignInViewState

    data object Loading : EmailSignInViewState

    /**
     * Also a BiometricsStoreCredentials, so it can be passed wherever credentials to store are
     * expected.
     */
    data class StoreCredentials(
        override val email: String,
        override val password: String,
        override val isMfaRequired: Boolean = false,
    ) : EmailSignInViewState, BiometricsStoreCredentials

    data class SignInSuccess(
        val mfaRequired: Boolean = false,
    ) : EmailSignInViewState

    data class Error(
        val fallbackMessage: StringModel,
        val warning: Warning?,
    ) : EmailSignInViewState
}
